package com.briritia.taxiclient.features.screens.payment.add

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import java.util.ArrayList

class `AddCreditCardActivity$$PresentersBinder` : PresenterBinder<AddCreditCardActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<AddCreditCardActivity>> {
        // Capacity 1 matches the single presenter field added below.
        val presenters = ArrayList<PresenterField<AddCreditCardActivity>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    /**
     * Binds the field named "presenter"; the presenter id argument is null.
     */
    inner class presenterBinder() : PresenterField<AddCreditCardActivity>(
            "presenter",
            null,
            AddCreditCardPresenter::class.java) {
        override fun bind(target: AddCreditCardActivity?, presenter: MvpPresenter<*>?) {
            // The cast throws if the supplied presenter is not an AddCreditCardPresenter.
            target?.presenter = presenter as AddCreditCardPresenter
        }

        /**
         * providePresenter builds the presenter with the activity's RxPermissions and resources.
         */
        override fun providePresenter(delegated: AddCreditCardActivity?): MvpPresenter<*> =
                delegated?.providePresenter()!!

    }

}
