package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DriverInfoInteractor from BusinessModule with no injected dependencies. Each call goes
 * back to the module.
 */
public final class BusinessModule_ProvideDriverInfoInteractorFactory implements Factory<DriverInfoInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideDriverInfoInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public DriverInfoInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideDriverInfoInteractor(module);
  }

  public static BusinessModule_ProvideDriverInfoInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideDriverInfoInteractorFactory(module);
  }

  public static DriverInfoInteractor provideDriverInfoInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverInfoInteractor());
  }
}
