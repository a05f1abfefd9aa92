/*
 * Supplies Moxy with a new RegistrationActivityView$$State each time the registration presenter
 * asks for a view state.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `RegistrationActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegistrationActivityView$$State`()
    }
}
