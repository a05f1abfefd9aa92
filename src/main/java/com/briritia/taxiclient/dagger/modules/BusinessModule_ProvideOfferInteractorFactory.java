package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OfferInteractor from BusinessModule with no injected dependencies. Each call goes back
 * to the module.
 */
public final class BusinessModule_ProvideOfferInteractorFactory implements Factory<OfferInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOfferInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public OfferInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideOfferInteractor(module);
  }

  public static BusinessModule_ProvideOfferInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOfferInteractorFactory(module);
  }

  public static OfferInteractor provideOfferInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferInteractor());
  }
}
