/*
 * Registers PathMapFragment's single presenter field with the Moxy presenter framework. The
 * framework creates the presenter through the fragment's own providePresenter and then assigns it
 * back to the fragment's presenter property through bind.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField

class `PathMapFragment$$PresentersBinder` : PresenterBinder<PathMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<PathMapFragment>> =
        mutableListOf(
            presenterBinder()
        )

    inner class presenterBinder : PresenterField<PathMapFragment>(
        "presenter",
        null,
        PathMapPresenter::class.java
    ) {
        override fun bind(
            target: PathMapFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if the framework passes any other presenter type.
            target.presenter = presenter as PathMapPresenter
        }

        override fun providePresenter(delegated: PathMapFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}
