/*
 * Tells Moxy which ChangePaymentTypeFragment properties hold presenters and how to build and
 * assign each one. getPresenterFields returns one PresenterField per presenter. Moxy calls
 * providePresenter on it to create an instance and bind to write that instance into the fragment
 * property.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.briritia.taxiclient.features.screens.payment.tips.TipsMvpPresenter

class `ChangePaymentTypeFragment$$PresentersBinder` : PresenterBinder<ChangePaymentTypeFragment>() {
	override fun getPresenterFields(): MutableList<PresenterField<ChangePaymentTypeFragment>> {
		val presenters = ArrayList<PresenterField<ChangePaymentTypeFragment>>(2)

		presenters.add(presenterBinder())
		presenters.add(tipsPresenterBinder())

		return presenters
	}

	/**
	 * The name "presenter" matches the fragment property. bind casts the instance, so an instance
	 * of another type throws ClassCastException.
	 */
	inner class presenterBinder : PresenterField<ChangePaymentTypeFragment>("presenter", null, ChangePaymentPresenter::class.java) {
		override fun bind(target: ChangePaymentTypeFragment, presenter: MvpPresenter<*>?) {
			target.presenter = presenter as com.briritia.taxiclient.features.screens.order_screens.change_payment_type.ChangePaymentPresenter
		}

		override fun providePresenter(delegated: ChangePaymentTypeFragment): MvpPresenter<*> = delegated.providePresenter()
	}

	inner class tipsPresenterBinder : PresenterField<ChangePaymentTypeFragment>("tipsPresenter", null, TipsMvpPresenter::class.java) {
    override fun bind(target: ChangePaymentTypeFragment, presenter: MvpPresenter<*>?) {
      target.tipsPresenter = presenter as TipsMvpPresenter
    }

    /**
     * Delegates to provideTipsPresenter, which runs Dagger injection before building the tips
     * presenter.
     */
    override fun providePresenter(delegated: ChangePaymentTypeFragment): MvpPresenter<*> = delegated.provideTipsPresenter()
  }
}
