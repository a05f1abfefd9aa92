/*
 * Prices an order by passing it straight to the order repository. The repository is filled in from
 * the app-wide dependency component when the interactor is constructed.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.models.money.Price;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class AcceptOrderInteractorImpl implements AcceptOrderInteractor {
    @Inject
    OrderRepository orderRepository;

    public AcceptOrderInteractorImpl() {
        // Injection runs in the constructor, so orderRepository is set before any calculateCost
        // call can reach it.
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<Price> calculateCost(OrderModel orderModel) {
        return orderRepository.getOrderCost(orderModel);
    }
}
