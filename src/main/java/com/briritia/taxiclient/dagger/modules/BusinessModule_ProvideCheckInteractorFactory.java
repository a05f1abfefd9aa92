/*
 * Supplies CheckInteractor by calling BusinessModule.provideCheckInteractor, with no inputs
 * besides the module instance the factory holds.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideCheckInteractorFactory implements Factory<CheckInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideCheckInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  /**
   * No instance is kept here, so whether callers share one CheckInteractor depends on how the
   * binding is scoped.
   */
  @Override
  public CheckInteractor get() {
    return provideCheckInteractor(module);
  }

  public static BusinessModule_ProvideCheckInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideCheckInteractorFactory(module);
  }

  /**
   * A null result throws instead of being injected.
   */
  public static CheckInteractor provideCheckInteractor(BusinessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInteractor());
  }
}
