/*
 * Moxy binding for the activity's single @InjectPresenter field. getPresenterFields returns one
 * PresenterField, which creates a new SendPasswordRecoveryPresenter and assigns it to the
 * activity's presenter property.
 */
package com.briritia.taxiclient.features.screens.auth_screens.recovery_password_screen.recoverpassword

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `SendRecoveryPasswordActivity$$PresentersBinder` : PresenterBinder<SendRecoveryPasswordActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<SendRecoveryPasswordActivity>> {
        val presenters= mutableListOf<PresenterField<SendRecoveryPasswordActivity>>()
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The name "presenter" matches the activity property, and the null tag means no custom tag is
     * given.
     */
    inner class presenterBinder : PresenterField<SendRecoveryPasswordActivity>("presenter", null, SendPasswordRecoveryPresenter::class.java){
        override fun bind(target: SendRecoveryPasswordActivity, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter only ever creates this type.
            target.presenter = presenter as SendPasswordRecoveryPresenter
        }
        override fun providePresenter(delegated: SendRecoveryPasswordActivity): MvpPresenter<*> = SendPasswordRecoveryPresenter()

    }

}
