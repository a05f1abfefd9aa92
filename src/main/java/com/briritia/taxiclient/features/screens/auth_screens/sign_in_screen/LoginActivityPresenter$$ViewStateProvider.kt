/*
 * Supplies the view state object that LoginActivityPresenter's viewState calls pass through,
 * creating a new LoginActivityView state each time.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoginActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoginActivityView$$State`()

}
