/*
 * Supplies the screen's view state by returning a new EditProfileActivityView$$State that records
 * commands for EditProfileActivityView.
 */
package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `EditProfileActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditProfileActivityView$$State`()
    }
}
