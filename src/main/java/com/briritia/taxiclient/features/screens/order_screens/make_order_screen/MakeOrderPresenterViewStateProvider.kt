/*
 * Gives the MVP framework the view state for this presenter: each call returns a new
 * MakeOrderView$$State.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MakeOrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MakeOrderView$$State`()
    }
}
