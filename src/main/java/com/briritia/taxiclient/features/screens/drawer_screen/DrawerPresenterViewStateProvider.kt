/*
 * Gives Moxy a new DrawerView$$State each time a DrawerPresenter needs a view state that records
 * and replays its commands.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DrawerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `DrawerView$$State`()

}
