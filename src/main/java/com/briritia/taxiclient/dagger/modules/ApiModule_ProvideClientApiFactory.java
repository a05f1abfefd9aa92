/*
 * Supplies ClientApi to Dagger: get resolves Retrofit from its provider at call time and hands it
 * to ApiModule.provideClientApi, storing nothing between calls.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideClientApiFactory implements Factory<ClientApi> {
  private final ApiModule module;

  /**
   * Held as a provider rather than an instance, so the Retrofit is resolved lazily on each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideClientApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientApi get() {
    return provideClientApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideClientApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideClientApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point usable without a factory instance; it fails fast if the module returns
   * null.
   */
  public static ClientApi provideClientApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientApi(retrofit));
  }
}
