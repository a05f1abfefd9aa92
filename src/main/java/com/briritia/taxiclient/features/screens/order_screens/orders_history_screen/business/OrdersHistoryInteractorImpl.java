/*
 * Implements the order-history operations by passing the history query to the client repository
 * and handing a repeated order to the order-state logic. Both collaborators are field-injected
 * from the app component when the object is built.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OrdersHistoryInteractorImpl implements OrdersHistoryInteractor {
    @Inject
    ClientRepository clientRepository;
    @Inject
    OrderStatesInteractor orderStatesInteractor;

    /**
     * Injection runs inside the constructor, so both fields are set before any method can be
     * called.
     */
    public OrdersHistoryInteractorImpl() {
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<List<SavedOrder>> getSavedOrderList(long before, Date startDate, Date endDate) {
        return clientRepository.getSavedOrders(before, startDate, endDate);
    }

    @Override
    public void repeatOrder(SavedOrder order) {
        // Only the pickup and destination are copied into the new order. Price, distance, time and
        // date of the saved order are not carried over.
        OrderModel model = new OrderModel();
        model.setFrom(order.getFrom());
        model.setTo(order.getTo());
        orderStatesInteractor.repeatOrder(model);
    }
}
