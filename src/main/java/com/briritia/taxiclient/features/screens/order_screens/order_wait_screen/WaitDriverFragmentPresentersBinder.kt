/*
 * Connects the fragment's presenter field to Moxy. It declares one PresenterField named
 * "presenter" for WaitDriverPresenter. That field builds the presenter by calling the fragment's
 * providePresenter, which reads the order argument. It then stores the result back into the
 * fragment's presenter property.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

// Moxy looks this binder up by its class name
class `WaitDriverFragment$$PresentersBinder` : PresenterBinder<WaitDriverFragment>() {

    inner class presenterBinder : PresenterField<WaitDriverFragment>("presenter", null, WaitDriverPresenter::class.java) {
        override fun bind(target: WaitDriverFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class passed to the PresenterField constructor.
            target.presenter = presenter as WaitDriverPresenter
        }

        override fun providePresenter(delegated: WaitDriverFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<WaitDriverFragment>> {
        // The capacity is 1 because exactly one presenter field is registered.
        val presenters = ArrayList<PresenterField<WaitDriverFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }
}
