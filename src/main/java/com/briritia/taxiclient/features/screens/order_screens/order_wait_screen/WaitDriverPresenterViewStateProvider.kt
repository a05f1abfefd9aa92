/*
 * Gives MvpPresenter a new WaitDriverView$$State each time it asks WaitDriverPresenter for a view
 * state.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WaitDriverPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WaitDriverView$$State`()
    }
}
