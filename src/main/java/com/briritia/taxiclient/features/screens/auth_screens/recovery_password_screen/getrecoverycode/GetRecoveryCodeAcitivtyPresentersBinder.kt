/*
 * Binds the activity's presenter field for the Moxy MVP library. getPresenterFields reports a
 * single field named "presenter". Its binder creates a new GetRecoverCodeActivityPresenter on
 * request and assigns the instance it receives to the activity's lateinit presenter property.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.getrecoverycode

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `GetRecoveryCodeAcitivty$$PresentersBinder` : PresenterBinder<GetRecoveryCodeAcitivty>() {
    override fun getPresenterFields(): MutableList<PresenterField<GetRecoveryCodeAcitivty>> = mutableListOf(presenterBinder())

    inner class presenterBinder : PresenterField<GetRecoveryCodeAcitivty>("presenter", null, GetRecoverCodeActivityPresenter::class.java) {
        override fun bind(target: GetRecoveryCodeAcitivty, presenter: MvpPresenter<*>?) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as GetRecoverCodeActivityPresenter
        }

        override fun providePresenter(delegated: GetRecoveryCodeAcitivty): MvpPresenter<*> = GetRecoverCodeActivityPresenter()
    }
}
