/*
 * Gives the MVP library a new TipsMvpView$$State each time it asks, and that state then queues and
 * relays view commands for TipsMvpPresenter.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TipsMvpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TipsMvpView$$State`()
    }
}
