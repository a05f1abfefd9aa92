/*
 * Connects TripStatusFragment's presenter field to the Moxy MVP library. getPresenterFields lists
 * one PresenterField. Its providePresenter asks the fragment to build the presenter, and its bind
 * casts the created presenter to TripStatusPresenter and stores it in the fragment.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `TripStatusFragment$$PresentersBinder` : PresenterBinder<TripStatusFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<TripStatusFragment>> {
        // The capacity of 1 matches the fragment's single presenter field.
        val presenters = ArrayList<PresenterField<TripStatusFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<TripStatusFragment>("presenter", null, TripStatusPresenter::class.java) {
        override fun bind(delegated: TripStatusFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as TripStatusPresenter
        }

        override fun providePresenter(delegated: TripStatusFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
