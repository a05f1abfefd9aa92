/*
 * Adapts DataModule.provideRxLocationManager to Dagger's Factory interface. create builds the
 * factory from the module and two providers, and get resolves a Context and a LocationProvider
 * from them. The static provideRxLocationManager then passes both to the module. Because providers
 * are stored rather than values, whether the Context or LocationProvider is shared depends on how
 * those providers are scoped.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.platform.location.LocationProvider;
import com.mk.location.RxLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RxLocationManager from a Context and the platform LocationProvider through
 * DataModule.provideRxLocationManager. This class caches nothing.
 */
public final class DataModule_ProvideRxLocationManagerFactory implements Factory<RxLocationManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  public DataModule_ProvideRxLocationManagerFactory(DataModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProviderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public RxLocationManager get() {
    // Resolves both dependencies, Context first, and calls the module on every call.
    return provideRxLocationManager(module, contextProvider.get(), locationProviderProvider.get());
  }

  public static DataModule_ProvideRxLocationManagerFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<LocationProvider> locationProviderProvider) {
    return new DataModule_ProvideRxLocationManagerFactory(module, contextProvider, locationProviderProvider);
  }

  /**
   * Static, so a caller that already holds the module and both arguments can build the manager
   * without the providers. A null from the module ends in a NullPointerException here rather than
   * being returned.
   */
  public static RxLocationManager provideRxLocationManager(DataModule instance, Context context,
      LocationProvider locationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocationManager(context, locationProvider));
  }
}
