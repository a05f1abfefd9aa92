/*
 * Gives Moxy a new AddCreditCardMvpView$$State for the presenter, which queues view commands and
 * replays them to attached views.
 */
package com.briritia.taxiclient.features.screens.payment.add

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddCreditCardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddCreditCardMvpView$$State`()
    }
}
