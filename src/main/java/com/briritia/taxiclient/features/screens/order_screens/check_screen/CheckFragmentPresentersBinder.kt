/*
 * Lists the presenter fields of CheckFragment for the MVP library. There is a single field,
 * "presenter": bind assigns the CheckPresenter instance to it, and providePresenter hands creation
 * to the fragment's own providePresenter, which builds the presenter from the order argument.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `CheckFragment$$PresentersBinder` : PresenterBinder<CheckFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CheckFragment>> {
        val list = ArrayList<PresenterField<CheckFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<CheckFragment>(
            "presenter",
            null,
            CheckPresenter::class.java
    ) {

        override fun bind(target: CheckFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckPresenter
        }

        override fun providePresenter(delegated: CheckFragment): MvpPresenter<*> = delegated.providePresenter()

    }
}
