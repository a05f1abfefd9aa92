/*
 * Lists what the saved places presenter can ask of its screen, and for each call how Moxy's view
 * state keeps it for views that attach later.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy

interface SavedPlacesView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onItemAdded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onItemUpdate(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onItemDelete(position: Int)

    /**
     * Only the latest onItemsAdded is kept for replay, while the row-level calls above are
     * replayed at most once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onItemsAdded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(messageId: Int)

    /**
     * These four share the "StateView" tag and strategy, while the other calls get their method
     * name as the tag.
     */
    @StateStrategyType(tag = "StateView", value = SingleStateByTagStrategy::class)
    fun showLoading()

    @StateStrategyType(tag = "StateView", value = SingleStateByTagStrategy::class)
    fun showEmptyView()

    @StateStrategyType(tag = "StateView", value = SingleStateByTagStrategy::class)
    fun showContentView()

    @StateStrategyType(tag = "StateView", value = SingleStateByTagStrategy::class)
    fun showErrorView(id: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startOrderFragment()

}
