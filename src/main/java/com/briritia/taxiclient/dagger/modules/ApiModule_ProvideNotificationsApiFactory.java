/*
 * Supplies NotificationsApi to Dagger by resolving Retrofit through its provider each time get
 * runs and delegating to ApiModule.provideNotificationsApi. The factory holds only the module and
 * the provider, so it caches nothing itself.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into an exception instead of
   * injecting it.
   */
  public static NotificationsApi provideNotificationsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
