/*
 * Gives the MVP library a new ChoosePaymentMvpView$$State, the view state through which this
 * presenter's view commands pass.
 */
package com.briritia.taxiclient.features.screens.payment

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChoosePaymentPresenter$$ViewStateProvider` : ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> {
        return `ChoosePaymentMvpView$$State`()
    }
}
