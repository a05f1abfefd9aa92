/*
 * Connects NotificationActivity to its presenter for the MVP library through one presenter field
 * named "presenter" with no tag. The instance comes from the activity's providePresenter. Once the
 * library has created or restored it, bind casts it to NotificationPresenter and assigns it to the
 * activity's field.
 */
package com.briritia.taxiclient.features.screens.notifications

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `NotificationActivity$$PresentersBinder` : PresenterBinder<NotificationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<NotificationActivity>> {
        val presenters = ArrayList<PresenterField<NotificationActivity>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder() :
        PresenterField<NotificationActivity>("presenter", null, NotificationPresenter::class.java) {

        override fun bind(target: NotificationActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NotificationPresenter
        }

        override fun providePresenter(delegated: NotificationActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
