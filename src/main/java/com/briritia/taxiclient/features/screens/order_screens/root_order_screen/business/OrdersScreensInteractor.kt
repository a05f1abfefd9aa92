/*
 * Declares what the root order screens need from the order layer: a stream of order states, the
 * current state and a way to restore it, a stream of payment-failure events that carry a Long, and
 * a change of an order's payment type with an optional card.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business

import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Observable

interface OrdersScreensInteractor {
    fun subscribeToOrderStates(): Observable<OrderState>
    fun restoreState()
    fun getCurrentState(): OrderState
    fun subscribeOnPaymentFailedEvent(): Observable<Long>
    fun changeOrderPayment(
        currentOrder: OrderModel,
        paymentType: PaymentType,
        card: CreditCard?
    ): Completable

}
