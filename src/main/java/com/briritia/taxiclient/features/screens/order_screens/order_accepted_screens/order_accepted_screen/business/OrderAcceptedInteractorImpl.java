/*
 * Implements the accepted-order logic on top of the shared order-state stream and the order
 * repository, both filled in by the app component when the object is built. Connection status is
 * derived from that stream, and a cancel that succeeds also ends the order in the state
 * interactor.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.features.services.order_service.models.ReconnectingState;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderAcceptedInteractorImpl implements OrderAcceptedInteractor {

    @Inject OrderStatesInteractor orderStatesInteractor;
    @Inject OrderRepository orderRepository;

    public OrderAcceptedInteractorImpl () {
        Components.getAppComponent().inject(this);
    }

    @Override
    public Observable<Boolean> subscribeOnConnectingStatus() {
        // Emits false for each ReconnectingState and true for any other state, so true means
        // connected.
        return orderStatesInteractor.subscribeToOrderStates()
                .map(orderState -> !(orderState instanceof ReconnectingState));
    }

    @Override
    public Completable cancelOrder(OrderModel order) {
        // finishOrder runs only after the repository's cancel completes; if the cancel fails it is
        // skipped and the error reaches the subscriber.
        return orderRepository.cancelOrder(order.getId())
                .doOnComplete(() -> orderStatesInteractor.finishOrder());
    }
}
