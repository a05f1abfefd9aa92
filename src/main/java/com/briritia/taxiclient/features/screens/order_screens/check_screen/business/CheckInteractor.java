/*
 * Business contract for the check screen: it loads the check for an order as a Single and finishes
 * the order.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen.business;

import com.briritia.taxiclient.repositories.order.models.check.CheckInfo;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Single;

public interface CheckInteractor {
    Single<CheckInfo> getCheckInfo(OrderModel order);

    void finishOrder();
}
