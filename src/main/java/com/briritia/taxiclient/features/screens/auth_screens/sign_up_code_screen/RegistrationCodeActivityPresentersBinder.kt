/*
 * Lets Moxy create the registration code presenter and inject it into RegistrationCodeActivity.
 * getPresenterFields returns one field binder. Moxy asks it for a new presenter only when none is
 * stored yet, then bind writes the presenter into the activity's presenter field.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_code_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

import java.util.ArrayList

/**
 * Moxy binder
 */

class `RegistrationCodeActivity$$PresentersBinder` : PresenterBinder<RegistrationCodeActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<RegistrationCodeActivity>> {
        // Sized for the single presenter field the activity declares.
        val presenters = ArrayList<PresenterField<RegistrationCodeActivity>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Binds the [RegistrationCodeActivity.presenter] field with presenters container
     */
    inner class presenterBinder :
        PresenterField<RegistrationCodeActivity>("presenter", null, RegistrationCodeActivityPresenter::class.java) {

        /**
         * Takes presenter from presentersContainer
         */
        override fun bind(target: RegistrationCodeActivity, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having created a
            // RegistrationCodeActivityPresenter; a presenter of another type would throw
            // ClassCastException.
            target.presenter = presenter as RegistrationCodeActivityPresenter
        }

        /**
         * Creates presenter when it not exist
         */
        override fun providePresenter(delegated: RegistrationCodeActivity): MvpPresenter<*> {
            // Reads nothing from the activity, so the presenter starts with no screen data; the
            // phone number reaches it only through later method calls.
            return RegistrationCodeActivityPresenter()
        }
    }
}
