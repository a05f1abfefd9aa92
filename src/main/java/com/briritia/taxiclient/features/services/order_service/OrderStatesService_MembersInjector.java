/*
 * Supplies an OrderStatesService with its order-states interactor: each injectMembers call fetches
 * one interactor from the held provider and assigns it to the service's field.
 */
package com.briritia.taxiclient.features.services.order_service;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatesService_MembersInjector implements MembersInjector<OrderStatesService> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public OrderStatesService_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<OrderStatesService> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new OrderStatesService_MembersInjector(orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(OrderStatesService instance) {
    // The provider's get() runs on every injection, so whether services share one interactor
    // depends on the provider's scope, not on this class.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  /**
   * Assigns with no null check, so a null from the caller is stored as given.
   */
  public static void injectOrderStatesInteractor(OrderStatesService instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
