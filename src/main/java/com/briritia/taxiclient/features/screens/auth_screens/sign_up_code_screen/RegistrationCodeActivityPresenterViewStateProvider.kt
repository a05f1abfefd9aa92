/*
 * Supplies Moxy with a new RegistrationCodeActivityView state object, which buffers the
 * registration code presenter's calls to its viewState.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Moxy View State provider
 */
class `RegistrationCodeActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `RegistrationCodeActivityView$$State`()
}
