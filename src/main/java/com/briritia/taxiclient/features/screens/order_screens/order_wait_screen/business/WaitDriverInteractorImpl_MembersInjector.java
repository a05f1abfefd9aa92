package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the order repository and the order states interactor of WaitDriverInteractorImpl. Both
 * fields are assigned directly and must stay non-private.
 */
public final class WaitDriverInteractorImpl_MembersInjector implements MembersInjector<WaitDriverInteractorImpl> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public WaitDriverInteractorImpl_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<WaitDriverInteractorImpl> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new WaitDriverInteractorImpl_MembersInjector(orderRepositoryProvider, orderStatesInteractorProvider);
  }

  @Override
  public void injectMembers(WaitDriverInteractorImpl instance) {
    // The repository is set before the states interactor, one provider call each per injection.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  public static void injectOrderRepository(WaitDriverInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectOrderStatesInteractor(WaitDriverInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
