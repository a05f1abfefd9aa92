/*
 * Tells the MVP library how to fill ProfileFragment's presenter field. It reports one field named
 * "presenter" with a null tag and type ProfilePresenter. It creates a new ProfilePresenter when
 * one is needed. On binding it casts the supplied presenter and assigns it to the fragment.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> {
        val list = ArrayList<PresenterField<ProfileFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {

        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegated: ProfileFragment): MvpPresenter<*> = ProfilePresenter()

    }

}
