/*
 * Builds an OrderApi on demand. get() pulls a Retrofit from its provider and hands it to the
 * static provideOrderApi, which calls the module and rejects a null result. The constructor and
 * create give equal factories, and the static method lets a caller that already holds a Retrofit
 * build the API without a provider.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies OrderApi via ApiModule.provideOrderApi. It holds no result, so singleton behaviour must
 * be added by its caller.
 */
public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so no null OrderApi ever leaves this
   * factory.
   */
  public static OrderApi provideOrderApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
