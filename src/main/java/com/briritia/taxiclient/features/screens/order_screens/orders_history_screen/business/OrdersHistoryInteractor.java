/*
 * Declares the order-history operations: loading saved orders for a date range and repeating a
 * past order.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business;

import com.briritia.taxiclient.repositories.client.models.SavedOrder;

import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface OrdersHistoryInteractor {
    Single<List<SavedOrder>> getSavedOrderList(long before, Date startDate, Date endDate);

    void repeatOrder(SavedOrder order);
}
