/*
 * Tells the Moxy framework that DrawerActivity has one presenter field and how to fill it.
 * providePresenter asks the activity to build a DrawerPresenter, and bind stores that instance in
 * DrawerActivity.presenter.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `DrawerActivity$$PresentersBinder` : PresenterBinder<DrawerActivity>() {

    override fun getPresenterFields(): List<PresenterField<DrawerActivity>> {
        return mutableListOf<PresenterField<DrawerActivity>>()
            .apply { add(presenterBinder()) }
    }

    inner class presenterBinder : PresenterField<DrawerActivity>(
        "presenter",
        null,
        DrawerPresenter::class.java
    ) {

        override fun bind(target: DrawerActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if the framework hands over a presenter of another type.
            target.presenter = presenter as DrawerPresenter
        }

        override fun providePresenter(delegated: DrawerActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
