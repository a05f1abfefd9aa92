/*
 * Wraps a DirectionsApi in a DirectionsRepository each time it is asked. get() takes the API from
 * directionsApiProvider before the module is called, so a provider that throws stops the call
 * before the module runs. The static provideDirectionsRepository makes only the module call and
 * rejects a null result.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.DirectionsApi;
import com.briritia.taxiclient.repositories.directions.DirectionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DirectionsRepository around a DirectionsApi through
 * DataModule.provideDirectionsRepository. This class caches nothing.
 */
public final class DataModule_ProvideDirectionsRepositoryFactory implements Factory<DirectionsRepository> {
  private final DataModule module;

  /**
   * Held as a Provider rather than a value, so the API is looked up again on each get() and never
   * captured when the factory is built.
   */
  private final Provider<DirectionsApi> directionsApiProvider;

  public DataModule_ProvideDirectionsRepositoryFactory(DataModule module,
      Provider<DirectionsApi> directionsApiProvider) {
    this.module = module;
    this.directionsApiProvider = directionsApiProvider;
  }

  @Override
  public DirectionsRepository get() {
    // Resolves the API and calls the module on every call.
    return provideDirectionsRepository(module, directionsApiProvider.get());
  }

  public static DataModule_ProvideDirectionsRepositoryFactory create(DataModule module,
      Provider<DirectionsApi> directionsApiProvider) {
    return new DataModule_ProvideDirectionsRepositoryFactory(module, directionsApiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static DirectionsRepository provideDirectionsRepository(DataModule instance,
      DirectionsApi directionsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsRepository(directionsApi));
  }
}
