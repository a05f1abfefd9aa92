/*
 * Shows the saved tip when the view first attaches, and records each new choice through the
 * interactor.
 */
package com.briritia.taxiclient.features.screens.payment.tips

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

@InjectViewState
class TipsMvpPresenter(private val interactor: TipsInteractor) : MvpPresenter<TipsMvpView>() {
    /**
     * This runs once for each presenter, not on later re-attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTip(interactor.tipsType, interactor.tipsValue)
    }

    /**
     * The setters only store the choice and never call the view back, because the chip the user
     * picked is already checked.
     */
    fun setNoTips() {
        interactor.setTips(TipType.NO_TIPS, 0f)
    }

    fun setMoneyTips(cost: Float) {
        interactor.setTips(TipType.MONEY, cost)
    }

    fun setPercentTips(percent: Float) {
        interactor.setTips(TipType.PERCENT, percent)
    }
}
