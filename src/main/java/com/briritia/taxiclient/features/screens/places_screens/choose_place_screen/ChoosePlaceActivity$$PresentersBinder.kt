/*
 * Tells the MVP library which field of ChoosePlaceActivity holds its presenter and how to obtain
 * it: one PresenterField named "presenter" with no tag, whose providePresenter asks the activity's
 * provideRepositoryPresenter for an instance and whose bind stores it in the field.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

/**
 * PresenterBinder for activity 'ChoosePlaceActivity'
 */
class `ChoosePlaceActivity$$PresentersBinder` : PresenterBinder<ChoosePlaceActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChoosePlaceActivity>> {
        val list: MutableList<PresenterField<ChoosePlaceActivity>> = ArrayList(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ChoosePlaceActivity>("presenter", null, ChoosePlacePresenter::class.java) {
        override fun bind(target: ChoosePlaceActivity, presenter: MvpPresenter<*>) {
            // The cast holds because the library passes back the instance that providePresenter
            // created.
            target.presenter = presenter as ChoosePlacePresenter
        }

        override fun providePresenter(delegated: ChoosePlaceActivity): MvpPresenter<*> {
            return delegated.provideRepositoryPresenter()
        }
    }
}
