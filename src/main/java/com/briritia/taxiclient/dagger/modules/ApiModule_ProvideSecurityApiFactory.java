/*
 * Supplies SecurityApi by asking its Retrofit provider for the client at get time and delegating
 * to ApiModule.provideSecurityApi, with no caching in the factory itself.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSecurityApiFactory implements Factory<SecurityApi> {
  private final ApiModule module;

  /**
   * Because Retrofit is resolved through a provider, building this factory neither builds Retrofit
   * nor reads AccountPreferences.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSecurityApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecurityApi get() {
    return provideSecurityApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSecurityApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSecurityApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static SecurityApi provideSecurityApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityApi(retrofit));
  }
}
