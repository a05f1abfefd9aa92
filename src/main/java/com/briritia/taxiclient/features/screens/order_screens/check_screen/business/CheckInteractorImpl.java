/*
 * Check-screen interactor that fills its two dependencies from the app component in its
 * constructor, then reads the check from OrderRepository by the order's id and forwards finishing
 * to OrderStatesInteractor.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen.business;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class CheckInteractorImpl implements CheckInteractor {

    @Inject
    OrderStatesInteractor orderStatesInteractor;

    @Inject
    OrderRepository orderRepository;

    public CheckInteractorImpl() {
        Components.getAppComponent().inject(this);
    }

    @Override
    public Single<CheckInfo> getCheckInfo(OrderModel order) {
        // Only the id is used; a null order throws here, before any Single is built.
        return orderRepository.getCheckForOrder(order.getId());
    }

    @Override
    public void finishOrder() {
        orderStatesInteractor.finishOrder();
    }
}
