package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderAcceptedInteractor from BusinessModule with no dependencies. It keeps no instance
 * between calls.
 */
public final class BusinessModule_ProvideOrderAcceptedInteractorFactory implements Factory<OrderAcceptedInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOrderAcceptedInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public OrderAcceptedInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideOrderAcceptedInteractor(module);
  }

  public static BusinessModule_ProvideOrderAcceptedInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOrderAcceptedInteractorFactory(module);
  }

  public static OrderAcceptedInteractor provideOrderAcceptedInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderAcceptedInteractor());
  }
}
