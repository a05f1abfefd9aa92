/*
 * Supplies the Retrofit client by resolving AccountPreferences from its provider and passing it to
 * ApiModule.provideRetrofit, which builds the client through RetrofitCreator. This factory keeps
 * no instance itself, so single-instance behaviour relies on the @Singleton on
 * ApiModule.provideRetrofit.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, accountPreferencesProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, accountPreferencesProvider);
  }

  /**
   * A null from the module surfaces as an exception here, before any API interface is built from
   * it.
   */
  public static Retrofit provideRetrofit(ApiModule instance, AccountPreferences accountPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(accountPreferences));
  }
}
