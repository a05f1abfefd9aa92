/*
 * Sets the orderStatesInteractor field of an OrdersScreensInteractorImpl from a Provider of
 * OrderStatesInteractor. injectMembers fetches one value from the provider on each call and passes
 * it to the static setter, which can also be called directly with an instance already in hand.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersScreensInteractorImpl_MembersInjector implements MembersInjector<OrdersScreensInteractorImpl> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public OrdersScreensInteractorImpl_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<OrdersScreensInteractorImpl> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new OrdersScreensInteractorImpl_MembersInjector(orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(OrdersScreensInteractorImpl instance) {
    // Calls get() again on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  public static void injectOrderStatesInteractor(OrdersScreensInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
