/*
 * Builds a LocationRepository from a Context and an RxLocationManager. Both come from providers
 * inside get() and are handed, with the module, to the static provideLocationRepository, which
 * rejects a null result. Because the Context is looked up first, a contextProvider that throws
 * stops the call before the location manager is ever requested. create and the constructor give
 * equal factories, and the static method serves callers that already hold both values.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.mk.location.RxLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocationRepository from a Context and an RxLocationManager through
 * DataModule.provideLocationRepository. This class caches nothing.
 */
public final class DataModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final DataModule module;

  /**
   * The factory keeps neither dependency between calls. Any reuse of the Context comes from this
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RxLocationManager> locationManagerProvider;

  public DataModule_ProvideLocationRepositoryFactory(DataModule module,
      Provider<Context> contextProvider, Provider<RxLocationManager> locationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationRepository get() {
    // Resolves both dependencies, Context first, and calls the module on every call.
    return provideLocationRepository(module, contextProvider.get(), locationManagerProvider.get());
  }

  public static DataModule_ProvideLocationRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<RxLocationManager> locationManagerProvider) {
    return new DataModule_ProvideLocationRepositoryFactory(module, contextProvider, locationManagerProvider);
  }

  /**
   * Can be called directly when both dependencies are at hand. A null from the module throws
   * NullPointerException.
   */
  public static LocationRepository provideLocationRepository(DataModule instance, Context context,
      RxLocationManager locationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(context, locationManager));
  }
}
