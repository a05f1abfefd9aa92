/*
 * Lets Moxy find and fill the presenter field of RegistrationActivity. It lists a single field
 * binder, which creates a RegistrationActivityPresenter when asked and assigns the presenter that
 * Moxy supplies back onto the activity.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_up_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `RegistrationActivity$$PresentersBinder` : PresenterBinder<RegistrationActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<RegistrationActivity>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<RegistrationActivity>(
        "presenter", null, RegistrationActivityPresenter::class.java) {
        override fun bind(target: RegistrationActivity, presenter: MvpPresenter<*>) {
            // Unchecked cast; it succeeds as long as the supplied presenter came from
            // providePresenter.
            target.presenter = presenter as RegistrationActivityPresenter
        }

        override fun providePresenter(delegated: RegistrationActivity): MvpPresenter<*> {
            return RegistrationActivityPresenter()
        }
    }

}
