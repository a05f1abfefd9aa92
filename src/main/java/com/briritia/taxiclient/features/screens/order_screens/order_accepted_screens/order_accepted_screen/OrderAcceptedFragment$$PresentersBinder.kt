/*
 * Tells the MVP library how to create and attach the presenter for OrderAcceptedFragment. Its
 * single field, named "presenter" with a null tag, asks the fragment's own providePresenter for an
 * instance and later stores it back into the fragment.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `OrderAcceptedFragment$$PresentersBinder` : PresenterBinder<OrderAcceptedFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<OrderAcceptedFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<OrderAcceptedFragment>(
        "presenter",
        null,
        OrderAcceptedPresenter::class.java
    ) {
        override fun bind(target: OrderAcceptedFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the library hands back any presenter other
            // than an OrderAcceptedPresenter.
            target.presenter = presenter as OrderAcceptedPresenter
        }

        override fun providePresenter(delegated: OrderAcceptedFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
