/*
 * Connects SavedPlacesFragment to the MVP library's presenter injection. getPresenterFields
 * returns a list with one field binder for the fragment's presenter field. That binder's
 * providePresenter builds a SavedPlacesFragmentPresenter, and its bind casts a presenter and
 * stores it in the fragment.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `SavedPlacesFragment$$PresentersBinder` : PresenterBinder<SavedPlacesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SavedPlacesFragment>> {
        // The capacity is 1 because this fragment has a single injected presenter field.
        val list = ArrayList<PresenterField<SavedPlacesFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<SavedPlacesFragment>("presenter", null, SavedPlacesFragmentPresenter::class.java) {

        override fun bind(target: SavedPlacesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SavedPlacesFragmentPresenter
        }

        /**
         * The delegated fragment is not used, because the presenter has a no-argument constructor.
         */
        override fun providePresenter(delegated: SavedPlacesFragment): MvpPresenter<*> = SavedPlacesFragmentPresenter()

    }

}
