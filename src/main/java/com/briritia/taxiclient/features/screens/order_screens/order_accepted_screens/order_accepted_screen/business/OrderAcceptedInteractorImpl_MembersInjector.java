/*
 * Fills the two @Inject fields of OrderAcceptedInteractorImpl from providers given at
 * construction. injectMembers takes one value from each provider and passes it to a static setter
 * that writes the field directly, so those fields cannot be private and must stay in this package.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAcceptedInteractorImpl_MembersInjector
    implements MembersInjector<OrderAcceptedInteractorImpl> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderAcceptedInteractorImpl_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static MembersInjector<OrderAcceptedInteractorImpl> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderAcceptedInteractorImpl_MembersInjector(
        orderStatesInteractorProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAcceptedInteractorImpl instance) {
    // Each call asks the providers again, so whether instances are shared depends on the
    // providers' scope; the states interactor is set before the repository.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  /**
   * Static, so a caller can set this one field without building an injector.
   */
  public static void injectOrderStatesInteractor(
      OrderAcceptedInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }

  public static void injectOrderRepository(
      OrderAcceptedInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
