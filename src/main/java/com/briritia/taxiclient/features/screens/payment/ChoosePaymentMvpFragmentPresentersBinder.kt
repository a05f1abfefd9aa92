/*
 * Tells the presenter library which fragment fields hold presenters and how to create them.
 * getPresenterFields returns two entries, one for presenter and one for tipsPresenter. Each entry
 * names its field, passes a null presenter type and gives the presenter class. It assigns the
 * instance through bind and builds new instances through the fragment's matching provide method.
 */
package com.briritia.taxiclient.features.screens.payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpPresenter
import java.util.ArrayList

class `ChoosePaymentMvpFragment$$PresentersBinder` : PresenterBinder<ChoosePaymentMvpFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChoosePaymentMvpFragment>> {
        val presenters = ArrayList<PresenterField<ChoosePaymentMvpFragment>>(2)

        presenters.add(presenterBinder())
        presenters.add(tipsPresenterBinder())

        return presenters
    }

    inner class presenterBinder() : PresenterField<ChoosePaymentMvpFragment>(
            "presenter",
            null,
            ChoosePaymentPresenter::class.java) {
        override fun bind(target: ChoosePaymentMvpFragment?, presenter: MvpPresenter<*>?) {
            // A null target is skipped, but a presenter of any other class makes the cast throw
            // ClassCastException.
            target?.presenter = presenter as ChoosePaymentPresenter
        }

        override fun providePresenter(delegated: ChoosePaymentMvpFragment?): MvpPresenter<*> =
                delegated?.providePresenter()!!

    }

    inner class tipsPresenterBinder() : PresenterField<ChoosePaymentMvpFragment>(
            "tipsPresenter",
            null,
            TipsMvpPresenter::class.java) {
        override fun bind(target: ChoosePaymentMvpFragment?, presenter: MvpPresenter<*>?) {
            // Same rule as the main presenter: the cast has to match TipsMvpPresenter.
            target?.tipsPresenter = presenter as TipsMvpPresenter
        }

        override fun providePresenter(delegated: ChoosePaymentMvpFragment?): MvpPresenter<*> =
                delegated?.provideTipsPresenter()!!

    }

}
