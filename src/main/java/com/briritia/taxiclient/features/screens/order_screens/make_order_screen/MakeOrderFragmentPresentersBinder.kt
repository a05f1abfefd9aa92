/*
 * Lets the MVP library manage MakeOrderFragment's presenter: it declares one presenter field named
 * "presenter", creates the presenter through the fragment's providePresenter, and binds it by
 * assigning that field.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `MakeOrderFragment$$PresentersBinder` : PresenterBinder<MakeOrderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MakeOrderFragment>> {
        val presenterFields = ArrayList<PresenterField<MakeOrderFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<MakeOrderFragment>("presenter", null,
    MakeOrderPresenter::class.java) {
        override fun bind(target: MakeOrderFragment, presenter: MvpPresenter<*>) {
            // The presenter comes from providePresenter, which returns a MakeOrderPresenter, so
            // this cast matches.
            target.presenter = presenter as MakeOrderPresenter
        }

        override fun providePresenter(delegated: MakeOrderFragment):
        MvpPresenter<*> = delegated.providePresenter()
    }

}
