/*
 * Order operations are turned into network calls here: each method maps domain models into request
 * objects, calls the Retrofit order or trip-feature API, and maps the reply back through MapStruct
 * mappers. Kotlin runs property initializers and the init block in declaration order, so the three
 * mappers exist before injection runs. The API fields are filled by the app component inside init,
 * so they are ready as soon as the constructor returns. Results are returned as Rx Single or
 * Completable values, unsubscribed, so no request is sent until a caller subscribes.
 */
package com.briritia.taxiclient.repositories.order

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi
import com.briritia.taxiclient.dataset.network.retrofit.api.OrderApi
import com.briritia.taxiclient.dataset.network.retrofit.api.TripFeatureApi
import com.briritia.taxiclient.dataset.network.retrofit.requests.ChangeOrderPaymentRequest
import com.briritia.taxiclient.dataset.network.retrofit.requests.PaymentRequest
import com.briritia.taxiclient.dataset.network.retrofit.responses.order.PayDebitResponse
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse
import com.briritia.taxiclient.models.money.MoneyMapper
import com.briritia.taxiclient.models.money.Price
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo
import com.briritia.taxiclient.repositories.order.models.check.CheckInfoMapper
import com.briritia.taxiclient.repositories.order.models.order.OrderMapper
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.order.models.order.Payment
import com.briritia.taxiclient.repositories.order.models.order.PaymentType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import org.mapstruct.factory.Mappers

internal class OrderRepositoryImpl : OrderRepository {
    /**
     * MapStruct generates these mappers; the instances are shared by every call on this
     * repository.
     */
    val orderMapper: OrderMapper = Mappers.getMapper(OrderMapper::class.java)
    val moneyMapper: MoneyMapper = Mappers.getMapper(MoneyMapper::class.java)
    val checkMapper: CheckInfoMapper = Mappers.getMapper(CheckInfoMapper::class.java)

    init {
        // Injection runs in the constructor, so the lateinit API fields below are set before any
        // method can use them. Reading one before injection would throw
        // UninitializedPropertyAccessException.
        Components.getAppComponent().inject(this)
    }

    @Inject
    lateinit var orderApi: OrderApi

    @Inject
    lateinit var tripFeatureApi: TripFeatureApi

    @Inject
    lateinit var clientApi: ClientApi

    override fun makeOrder(order: OrderModel): Single<OrderModel> {
        // Starting from fromCallable defers request mapping until subscription, so a mapping
        // failure reaches the subscriber as onError instead of being thrown to the caller.
        return Single.fromCallable { order }
                .map(orderMapper::mapOrderToRequest)
                .flatMap(orderApi::makeOrder)
                .map(orderMapper::mapOrderResponseToOrderModel)
    }

    override fun increaseOrderCost(orderId: Long, increaseCost: Float): Single<OrderModel> {
        return orderApi.increaseCost(orderId, increaseCost)
                .map(orderMapper::mapOrderResponseToOrderModel)
    }

    override fun cancelOrder(orderId: Long): Completable {
        return orderApi.cancelOrder(orderId)
    }

    override fun getOrderCost(order: OrderModel): Single<Price> {
        return Single.fromCallable { order }
                .map(orderMapper::mapOrderToRequest)
                .flatMap(orderApi::getOrderCost)
                .map(moneyMapper::mapPriceResponse)
    }

    /**
     * The request is mapped the same way as in getOrderCost; only the endpoint differs, and this
     * one yields a list of prices.
     */
    override fun getOrderCostMultiRoute(order: OrderModel): Single<List<Price>> {
        return Single.fromCallable { order }
                .map(orderMapper::mapOrderToRequest)
                .flatMap(orderApi::getOrderCostMultiRoute)
                .map(moneyMapper::mapPriceResponse)
    }

    override fun getCheckForOrder(orderId: Long): Single<CheckInfo> {
        return orderApi.getOrderCheck(orderId).map(checkMapper::mapCheckInfoResponse)
    }

    override fun changeOrderPayment(currentOrder: OrderModel, paymentType: PaymentType, card: CreditCard?): Completable {
        // The order id is sent twice, as the path argument and inside the body. With no card, the
        // token and name are sent as null.
        return orderApi.changePayment(currentOrder.id, ChangeOrderPaymentRequest(currentOrder.id, PaymentRequest(paymentType, card?.token, card?.name)))
    }

    override fun tryPayOrdersDebit(payment: Payment): Single<PayDebitResponse> {
        // The reply is passed through without mapping, so callers receive the network response
        // type.
        return orderApi.tryPayOrdersDebit(PaymentRequest(payment.type, payment.cardToken, payment.cardName))
    }

    override fun getTripFeatures(): Single<List<TripFeatureResponse>> {
        return tripFeatureApi.getTripFeatures()
    }
}
