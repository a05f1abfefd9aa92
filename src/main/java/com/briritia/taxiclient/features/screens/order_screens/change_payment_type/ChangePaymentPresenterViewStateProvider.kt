/*
 * Supplies the presenter's view state as a fresh ChangePaymentMvpView$$State each time it is
 * requested.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChangePaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePaymentMvpView$$State`()
    }
}
