/*
 * Contract for the accepted-order screen's business logic: a stream of connection-status flags and
 * cancellation of a given order.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business;

import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface OrderAcceptedInteractor {
    Observable<Boolean> subscribeOnConnectingStatus();
    Completable cancelOrder(OrderModel order);
}
