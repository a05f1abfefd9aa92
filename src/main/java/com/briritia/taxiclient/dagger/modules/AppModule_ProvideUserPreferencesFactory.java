/*
 * Supplies UserPreferences by resolving a Context at get time and delegating to
 * AppModule.provideUserPreferences, with nothing cached inside the factory.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.dataset.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the module and the Context provider for later calls; construction does no work.
   */
  public AppModule_ProvideUserPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideUserPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form usable with a Context already in hand; a null from the module throws rather than
   * being returned.
   */
  public static UserPreferences provideUserPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(context));
  }
}
