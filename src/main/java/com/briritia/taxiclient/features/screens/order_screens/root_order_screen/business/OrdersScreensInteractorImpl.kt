/*
 * Passes every OrdersScreensInteractor call straight to the injected OrderStatesInteractor and
 * adds no logic of its own, so the screens get exactly the streams, state and results that
 * interactor gives.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class OrdersScreensInteractorImpl : OrdersScreensInteractor {
    /**
     * card is nullable and is passed on unchanged; what a null card means for a given paymentType
     * is left to OrderStatesInteractor.
     */
    override fun changeOrderPayment(
        currentOrder: OrderModel,
        paymentType: PaymentType,
        card: CreditCard?
    ): Completable {
      return orderStatesInteractor.changeOrderPayment(currentOrder, paymentType, card)
    }

    @Inject
    lateinit var orderStatesInteractor: OrderStatesInteractor

    /**
     * Injection runs during construction, so the lateinit orderStatesInteractor is set before any
     * override can be called; reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun subscribeToOrderStates(): Observable<OrderState> {
        return orderStatesInteractor.subscribeToOrderStates()
    }

    override fun subscribeOnPaymentFailedEvent() = orderStatesInteractor.subscribeOnPaymentFailedEvent()

    override fun restoreState() {
        orderStatesInteractor.restoreState()
    }

    override fun getCurrentState(): OrderState {
        return orderStatesInteractor.getCurrentState()
    }
}
