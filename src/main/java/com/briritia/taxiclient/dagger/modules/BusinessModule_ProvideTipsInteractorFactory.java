/*
 * Builds a TipsInteractor on demand from an OrderPreferences. get() takes the preferences from
 * prefsProvider and passes them with the module to the static provideTipsInteractor, which rejects
 * a null result. create gives the same factory as the constructor.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.preferences.OrderPreferences;
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TipsInteractor from BusinessModule, built on the OrderPreferences the provider gives.
 * Nothing is cached here.
 */
public final class BusinessModule_ProvideTipsInteractorFactory implements Factory<TipsInteractor> {
  private final BusinessModule module;

  /**
   * Whether two interactors share one OrderPreferences depends entirely on how this provider is
   * scoped, because the factory keeps nothing between calls.
   */
  private final Provider<OrderPreferences> prefsProvider;

  public BusinessModule_ProvideTipsInteractorFactory(BusinessModule module,
      Provider<OrderPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TipsInteractor get() {
    // Resolves OrderPreferences and calls the module on every call.
    return provideTipsInteractor(module, prefsProvider.get());
  }

  public static BusinessModule_ProvideTipsInteractorFactory create(BusinessModule module,
      Provider<OrderPreferences> prefsProvider) {
    return new BusinessModule_ProvideTipsInteractorFactory(module, prefsProvider);
  }

  /**
   * Static, so a caller that already holds an OrderPreferences can skip the provider. A null from
   * the module throws NullPointerException.
   */
  public static TipsInteractor provideTipsInteractor(BusinessModule instance,
      OrderPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideTipsInteractor(prefs));
  }
}
