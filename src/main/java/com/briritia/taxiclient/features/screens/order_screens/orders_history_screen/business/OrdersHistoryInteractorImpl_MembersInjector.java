/*
 * Fills the two injected fields of OrdersHistoryInteractorImpl from providers. injectMembers pulls
 * one instance from each provider. The static setters write the package-private fields directly,
 * which is why those fields cannot be private.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each injection asks the provider for a value at that moment.
 */
public final class OrdersHistoryInteractorImpl_MembersInjector implements MembersInjector<OrdersHistoryInteractorImpl> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  public OrdersHistoryInteractorImpl_MembersInjector(Provider<ClientRepository> clientRepositoryProvider, Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
  }

  public static MembersInjector<OrdersHistoryInteractorImpl> create(
      Provider<ClientRepository> clientRepositoryProvider, Provider<OrderStatesInteractor> orderStatesInteractorProvider) {
    return new OrdersHistoryInteractorImpl_MembersInjector(clientRepositoryProvider, orderStatesInteractorProvider);
  }

  /**
   * Sets the repository first and then the order-state interactor, taking a fresh get() from each
   * provider on every call.
   */
  @Override
  public void injectMembers(OrdersHistoryInteractorImpl instance) {
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so it can also be used on its own to set just this dependency on
   * an instance.
   */
  public static void injectClientRepository(OrdersHistoryInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectOrderStatesInteractor(OrdersHistoryInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }
}
