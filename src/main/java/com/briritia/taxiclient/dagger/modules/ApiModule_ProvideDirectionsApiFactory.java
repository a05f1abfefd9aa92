/*
 * Supplies DirectionsApi by combining the held ApiModule with a Retrofit fetched from its provider
 * on every get, then delegating to provideDirectionsApi.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.DirectionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDirectionsApiFactory implements Factory<DirectionsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDirectionsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectionsApi get() {
    return provideDirectionsApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static ApiModule_ProvideDirectionsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDirectionsApiFactory(module, retrofitProvider);
  }

  /**
   * Checks the module's result with checkNotNullFromProvides, so a provider method that returns
   * null surfaces as an exception rather than as a null dependency.
   */
  public static DirectionsApi provideDirectionsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDirectionsApi(retrofit));
  }
}
