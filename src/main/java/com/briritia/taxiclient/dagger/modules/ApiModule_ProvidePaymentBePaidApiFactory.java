/*
 * Supplies PaymentBePaidApi by fetching Retrofit from its provider and passing it to
 * ApiModule.providePaymentBePaidApi. Because get always calls retrofitProvider.get(), resolving
 * this binding also resolves the shared Retrofit, even though the module builds the payment
 * interface from RetrofitCreator.getRetrofitBePaid().
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.PaymentBePaidApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentBePaidApiFactory implements Factory<PaymentBePaidApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentBePaidApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentBePaidApi get() {
    return providePaymentBePaidApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentBePaidApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentBePaidApiFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null result from the module with an exception via checkNotNullFromProvides.
   */
  public static PaymentBePaidApi providePaymentBePaidApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentBePaidApi(retrofit));
  }
}
