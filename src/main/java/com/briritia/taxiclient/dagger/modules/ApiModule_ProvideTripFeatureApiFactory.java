/*
 * Supplies TripFeatureApi to Dagger: get looks up Retrofit through the held provider and calls
 * ApiModule.provideTripFeatureApi, whose result is null-checked before it is returned.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.TripFeatureApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTripFeatureApiFactory implements Factory<TripFeatureApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments, so constructing the factory has no side effects.
   */
  public ApiModule_ProvideTripFeatureApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripFeatureApi get() {
    return provideTripFeatureApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTripFeatureApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTripFeatureApiFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already at hand; a null result from the
   * module throws.
   */
  public static TripFeatureApi provideTripFeatureApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripFeatureApi(retrofit));
  }
}
