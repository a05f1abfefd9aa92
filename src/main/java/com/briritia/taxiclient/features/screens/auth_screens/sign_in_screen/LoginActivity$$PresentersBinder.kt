/*
 * Tells the MVP library how to fill LoginActivity's presenter field: its single field entry
 * creates a new LoginActivityPresenter on request and stores the presenter it is given in
 * target.presenter.
 */
package com.briritia.taxiclient.features.screens.auth_screens.sign_in_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<LoginActivity>> = mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<LoginActivity>("presenter", null, LoginActivityPresenter::class.java) {

        // The cast throws if the presenter passed in is null or of another type.
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>?) { target.presenter = presenter as LoginActivityPresenter }

        override fun providePresenter(delegated: LoginActivity?): MvpPresenter<*> = LoginActivityPresenter()

    }

}
