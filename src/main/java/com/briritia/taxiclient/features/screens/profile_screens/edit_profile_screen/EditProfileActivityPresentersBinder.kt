/*
 * Binds the activity's presenter field for the Moxy framework. getPresenterFields returns one
 * PresenterField named "presenter", whose providePresenter creates an EditProfileActivityPresenter
 * and whose bind assigns it to the activity's lateinit field.
 */
package com.briritia.taxiclient.features.screens.profile_screens.edit_profile_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

class `EditProfileActivity$$PresentersBinder`
    : PresenterBinder<EditProfileActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<EditProfileActivity>> =
            ArrayList<PresenterField<EditProfileActivity>>(1).apply {
                add(presenterBinder())
            }

    inner class presenterBinder
        : PresenterField<EditProfileActivity>("presenter", null, EditProfileActivityPresenter::class.java) {
        override fun bind(target: EditProfileActivity, presenter: MvpPresenter<*>?) {
            // The cast succeeds for instances from providePresenter, which always creates an
            // EditProfileActivityPresenter.
            target.presenter = presenter as EditProfileActivityPresenter
        }
        override fun providePresenter(delegated: EditProfileActivity): MvpPresenter<*> = EditProfileActivityPresenter()
    }
}
