/*
 * Declares the contract for moving an order through its states: starting, finishing, repeating and
 * restoring orders, and streaming OrderState changes to subscribers as an RxJava Observable.
 * Payment failures come through a separate stream of Long values, and changing payment returns a
 * Completable that the caller must subscribe to.
 */
package com.briritia.taxiclient.features.services.order_service.business

import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Observable

interface OrderStatesInteractor {

    fun startOrder(orderModel: OrderModel)

    fun finishOrder()

    fun subscribeToOrderStates(): Observable<OrderState>

    fun getCurrentState(): OrderState

    fun repeatOrder(orderModel: OrderModel)

    fun restoreState()

    fun silentRestoreState()

    fun subscribeOnPaymentFailedEvent(): Observable<Long>

    fun orderPaymentChangedEvent(orderId: Long, sequence: Long?)

    fun onPaymentFailedEvent(orderId: Long, sequence: Long?)

    fun changeOrderPayment(order: OrderModel, paymentType: PaymentType, card: CreditCard?): Completable

}
