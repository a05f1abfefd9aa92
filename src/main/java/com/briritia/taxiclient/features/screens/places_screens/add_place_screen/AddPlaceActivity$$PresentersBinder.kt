/*
 * Tells the MVP library that AddPlaceActivity has one presenter field, named presenter, and says
 * how to create that presenter and store it in the activity.
 */
package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `AddPlaceActivity$$PresentersBinder` : PresenterBinder<AddPlaceActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<AddPlaceActivity>> {
        val result = ArrayList<PresenterField<AddPlaceActivity>>(1)
        result.add(presenterBinder())
        return result
    }


    inner class presenterBinder :
        PresenterField<AddPlaceActivity>("presenter", null, AddPlacePresenter::class.java) {
        /**
         * The library calls this to build a new AddPlacePresenter, with no arguments, only when it
         * has none stored for this field.
         */
        override fun providePresenter(delegated: AddPlaceActivity): MvpPresenter<*> {
            return AddPlacePresenter()
        }

        override fun bind(target: AddPlaceActivity, presenter: MvpPresenter<*>?) {
            // Fills the activity's lateinit presenter field.
            target.presenter = presenter as AddPlacePresenter
        }
    }
}
