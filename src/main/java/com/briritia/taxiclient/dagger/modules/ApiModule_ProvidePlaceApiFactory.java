/*
 * Supplies PlacesApi to Dagger: each get resolves Retrofit from the held provider and passes it,
 * together with the module, to providePlaceApi, which null-checks the result.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.PlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePlaceApiFactory implements Factory<PlacesApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider only; nothing is created until get runs.
   */
  public ApiModule_ProvidePlaceApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesApi get() {
    return providePlaceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePlaceApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePlaceApiFactory(module, retrofitProvider);
  }

  /**
   * Static form of the provision; a null from ApiModule.providePlaceApi throws instead of being
   * returned.
   */
  public static PlacesApi providePlaceApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceApi(retrofit));
  }
}
