/*
 * Contract for pricing an order: calculateCost takes an order and returns its price asynchronously
 * as a single-value Rx stream.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business;

import com.briritia.taxiclient.models.money.Price;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Single;

public interface AcceptOrderInteractor {
    Single<Price> calculateCost(OrderModel orderModel);
}
