/*
 * Declares what the presenter can tell the add-place screen, with each annotation choosing how the
 * view state queues that call: the loading pair is kept under the shared "loading" tag, and every
 * other method is delivered once.
 */
package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse

interface AddPlaceActivityView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setPlaceAddress(currentAddress: String)

    /**
     * id is a string resource id; the presenter passes R.string values for an empty name, an empty
     * address, a connection failure or an unknown error.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showError(id: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessfulPlaceAdd(response: ClientSavedPlaceResponse)

    /**
     * Together with hideLoading, this one stays in the command queue under a shared tag, so a
     * recreated view receives the latest loading state again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "loading")
    fun showLoading()

    /**
     * The presenter calls this after every request, whether it succeeds or fails, so a request
     * never leaves loading shown as the last loading command.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class, tag = "loading")
    fun hideLoading()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessfulPlaceUpdate(response: ClientSavedPlaceResponse)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showChoosePlace()

}
