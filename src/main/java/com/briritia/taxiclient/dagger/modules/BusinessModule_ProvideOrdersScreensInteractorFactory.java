package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrdersScreensInteractor from BusinessModule with no dependencies. It keeps no instance
 * between calls.
 */
public final class BusinessModule_ProvideOrdersScreensInteractorFactory implements Factory<OrdersScreensInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOrdersScreensInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public OrdersScreensInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideOrdersScreensInteractor(module);
  }

  public static BusinessModule_ProvideOrdersScreensInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOrdersScreensInteractorFactory(module);
  }

  public static OrdersScreensInteractor provideOrdersScreensInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersScreensInteractor());
  }
}
