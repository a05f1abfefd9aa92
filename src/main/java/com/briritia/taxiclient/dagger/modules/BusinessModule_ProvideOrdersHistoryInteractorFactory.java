package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrdersHistoryInteractor from BusinessModule with no injected dependencies. Each call
 * goes back to the module.
 */
public final class BusinessModule_ProvideOrdersHistoryInteractorFactory implements Factory<OrdersHistoryInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOrdersHistoryInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public OrdersHistoryInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideOrdersHistoryInteractor(module);
  }

  public static BusinessModule_ProvideOrdersHistoryInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOrdersHistoryInteractorFactory(module);
  }

  public static OrdersHistoryInteractor provideOrdersHistoryInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersHistoryInteractor());
  }
}
