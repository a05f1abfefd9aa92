/*
 * Supplies WaitDriverInteractorImpl with its dependencies. The create method and the constructor
 * keep one provider per dependency. injectMembers then takes a value from each provider and passes
 * it to the matching static setter.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the order repository, the order states interactor and the preferences repository of
 * WaitDriverInteractorImpl. The fields are assigned directly and must stay non-private.
 */
public final class WaitDriverInteractorImpl_MembersInjector implements MembersInjector<WaitDriverInteractorImpl> {
  /**
   * Providers are kept rather than their values, so each injectMembers call fetches again, and any
   * sharing between interactors comes from the provider's scope.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public WaitDriverInteractorImpl_MembersInjector(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<WaitDriverInteractorImpl> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new WaitDriverInteractorImpl_MembersInjector(orderRepositoryProvider, orderStatesInteractorProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(WaitDriverInteractorImpl instance) {
    // Fields are filled in a fixed order: order repository, then order states interactor, then
    // preferences repository. If a provider throws, the later fields stay unset on that instance.
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectOrderStatesInteractor(instance, orderStatesInteractorProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectOrderRepository(WaitDriverInteractorImpl instance,
      OrderRepository orderRepository) {
    // Usable alone to replace a single dependency without touching the other two.
    instance.orderRepository = orderRepository;
  }

  public static void injectOrderStatesInteractor(WaitDriverInteractorImpl instance,
      OrderStatesInteractor orderStatesInteractor) {
    instance.orderStatesInteractor = orderStatesInteractor;
  }

  public static void injectPreferencesRepository(WaitDriverInteractorImpl instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
