/*
 * Supplies ProfilePresenter with a new ProfileView$$State, the view state through which it sends
 * commands to ProfileView.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()

}
