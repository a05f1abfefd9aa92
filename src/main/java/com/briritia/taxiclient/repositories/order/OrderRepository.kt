/*
 * Declares the order operations the app runs against its data source: placing, pricing and
 * cancelling an order, raising its cost, fetching its check, switching payment, paying a debit and
 * listing trip features. Most results come as an RxJava Single, which emits one value or an error.
 * cancelOrder and changeOrderPayment return a Completable, which signals only success or failure.
 */
package com.briritia.taxiclient.repositories.order

import com.briritia.taxiclient.dataset.network.retrofit.responses.order.PayDebitResponse
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.Payment
import com.briritia.taxiclient.repositories.order.models.order.PaymentType

import io.reactivex.Completable
import io.reactivex.Single

interface OrderRepository {

    fun makeOrder(order: OrderModel): Single<OrderModel>

    fun getOrderCost(order: OrderModel): Single<Price>
    /**
     * Unlike getOrderCost, emits a list of prices for one order instead of a single price.
     */
    fun getOrderCostMultiRoute(order: OrderModel): Single<List<Price>>

    fun increaseOrderCost(orderId: Long, increaseCost: Float): Single<OrderModel>

    fun cancelOrder(orderId: Long): Completable

    fun getCheckForOrder(orderId: Long): Single<CheckInfo>

    fun changeOrderPayment(currentOrder: OrderModel, paymentType: PaymentType, card: CreditCard?): Completable

    fun tryPayOrdersDebit(payment: Payment): Single<PayDebitResponse>

    fun getTripFeatures(): Single<List<TripFeatureResponse>>

}
