package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ErrorSyncStateInteractor from BusinessModule with no dependencies. It keeps no instance
 * between calls.
 */
public final class BusinessModule_ProvideErrorSyncStateInteractorFactory implements Factory<ErrorSyncStateInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideErrorSyncStateInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public ErrorSyncStateInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideErrorSyncStateInteractor(module);
  }

  public static BusinessModule_ProvideErrorSyncStateInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideErrorSyncStateInteractorFactory(module);
  }

  public static ErrorSyncStateInteractor provideErrorSyncStateInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorSyncStateInteractor());
  }
}
