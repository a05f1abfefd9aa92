/*
 * Gives the MVP framework a new GetRecoverCodeActivityView$$State to record and replay view
 * commands for GetRecoverCodeActivityPresenter.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GetRecoverCodeActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GetRecoverCodeActivityView$$State`()
    }
}
