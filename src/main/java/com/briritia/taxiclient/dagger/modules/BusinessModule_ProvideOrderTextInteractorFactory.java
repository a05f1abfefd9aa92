package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WaitDriverInteractor via BusinessModule.provideOrderTextInteractor. The type and method
 * names differ, so search for both. Nothing is cached here.
 */
public final class BusinessModule_ProvideOrderTextInteractorFactory implements Factory<WaitDriverInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOrderTextInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public WaitDriverInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideOrderTextInteractor(module);
  }

  public static BusinessModule_ProvideOrderTextInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOrderTextInteractorFactory(module);
  }

  public static WaitDriverInteractor provideOrderTextInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTextInteractor());
  }
}
