package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PathMapInteractor from BusinessModule with no injected dependencies. Each call goes back
 * to the module.
 */
public final class BusinessModule_ProvidePathMapInteractorFactory implements Factory<PathMapInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvidePathMapInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public PathMapInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return providePathMapInteractor(module);
  }

  public static BusinessModule_ProvidePathMapInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvidePathMapInteractorFactory(module);
  }

  public static PathMapInteractor providePathMapInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePathMapInteractor());
  }
}
