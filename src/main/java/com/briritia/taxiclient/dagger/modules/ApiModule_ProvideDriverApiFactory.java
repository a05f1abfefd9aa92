/*
 * Supplies DriverApi on demand: get pulls the current Retrofit and calls
 * ApiModule.provideDriverApi, and the static helper rejects a null result.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDriverApiFactory implements Factory<DriverApi> {
  /**
   * The module instance whose provideDriverApi method does the actual creation; it is fixed at
   * construction.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDriverApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApi get() {
    // Retrofit is requested here, at get time, not when the factory is built.
    return provideDriverApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDriverApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDriverApiFactory(module, retrofitProvider);
  }

  public static DriverApi provideDriverApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApi(retrofit));
  }
}
