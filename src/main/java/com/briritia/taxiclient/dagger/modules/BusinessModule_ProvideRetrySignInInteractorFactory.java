package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RetrySignInInteractor from BusinessModule with no dependencies. It keeps no instance
 * between calls.
 */
public final class BusinessModule_ProvideRetrySignInInteractorFactory implements Factory<RetrySignInInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideRetrySignInInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public RetrySignInInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideRetrySignInInteractor(module);
  }

  public static BusinessModule_ProvideRetrySignInInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideRetrySignInInteractorFactory(module);
  }

  public static RetrySignInInteractor provideRetrySignInInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrySignInInteractor());
  }
}
