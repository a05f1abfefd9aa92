package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TripStatusInteractor from BusinessModule with no injected dependencies. Each call goes
 * back to the module.
 */
public final class BusinessModule_ProvideTripStatusInteractorFactory implements Factory<TripStatusInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideTripStatusInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public TripStatusInteractor get() {
    // Nothing is cached here, so each call asks the module again.
    return provideTripStatusInteractor(module);
  }

  public static BusinessModule_ProvideTripStatusInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideTripStatusInteractorFactory(module);
  }

  public static TripStatusInteractor provideTripStatusInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTripStatusInteractor());
  }
}
