/*
 * Supplies AccountPreferences by resolving an Android Context from its provider and passing it to
 * AppModule.provideAccountPreferences on each get. The result feeds ApiModule.provideRetrofit, so
 * this binding sits at the start of the network object chain.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountPreferencesFactory implements Factory<AccountPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAccountPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPreferences get() {
    return provideAccountPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAccountPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAccountPreferencesFactory(module, contextProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if AppModule returns null, rather than injecting a
   * null preferences object.
   */
  public static AccountPreferences provideAccountPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPreferences(context));
  }
}
