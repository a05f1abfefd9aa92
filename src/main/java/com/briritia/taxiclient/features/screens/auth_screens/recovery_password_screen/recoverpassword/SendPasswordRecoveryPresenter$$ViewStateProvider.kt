/*
 * Supplies Moxy with the view state for SendPasswordRecoveryPresenter: each getViewState call
 * returns a new SendPasswordRecoveryView$$State, which queues and replays view commands.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SendPasswordRecoveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendPasswordRecoveryView$$State`()
    }
}
