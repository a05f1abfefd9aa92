/*
 * Supplies the view state for SavedPlacesFragmentPresenter: each getViewState call builds a new
 * SavedPlacesView$$State, so calls never share an instance.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SavedPlacesFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SavedPlacesView$$State`()
    }
}
