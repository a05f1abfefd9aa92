/*
 * Hands the presenter a new AddPlaceActivityView$$State, through which all of its view calls are
 * queued and forwarded.
 */
package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddPlacePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddPlaceActivityView$$State`()
    }

}
