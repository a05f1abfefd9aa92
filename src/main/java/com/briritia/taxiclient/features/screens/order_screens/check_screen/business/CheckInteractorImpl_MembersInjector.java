/*
 * Dagger members injector for CheckInteractorImpl, holding one provider per injected field.
 * injectMembers resolves an OrderStatesInteractor and an OrderRepository and writes them through
 * the two static helpers, which assign the package-visible fields directly and can also be called
 * on their own with already-resolved values.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInteractorImpl_MembersInjector implements MembersInjector<CheckInteractorImpl> {
  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CheckInteractorImpl_MembersInjector(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<CheckInteractorImpl> create(
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CheckInteractorImpl_MembersInjector(orderStatesInteractorProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckInteractorImpl instance) {
    // The states interactor is resolved and set before the repository; if the first get() throws,
    // neither field is assigned.
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectOrderStatesInteractor(CheckInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }

  public static void injectOrderRepository(CheckInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
