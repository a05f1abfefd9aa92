/*
 * Declares the wait-for-driver business operations: streams of waiting seconds and connection
 * status, plus calls that cancel an order, raise its cost, reset the wait or restore the order
 * state.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business

import com.briritia.taxiclient.repositories.order.models.order.OrderModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface WaitDriverInteractor {
    fun subscribeOnWaitingTime(): Observable<Int>
    fun increaseOrderCost(orderId: Long, increaseCost: Float): Single<OrderModel>
    fun subscribeOnConnectingStatus(): Observable<Boolean>
    fun cancelOrder(order: OrderModel): Completable
    fun resetOnWaitingTime()
    fun restoreState()
}
