/*
 * Supplies OrderPreferences by taking the Context from its provider at get time and delegating to
 * AppModule.provideOrderPreferences. The factory stores no result, so every get call reaches the
 * module again.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.dataset.preferences.OrderPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOrderPreferencesFactory implements Factory<OrderPreferences> {
  private final AppModule module;

  /**
   * The Context is looked up on each call, not captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOrderPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderPreferences get() {
    return provideOrderPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideOrderPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideOrderPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module causes an exception instead of a null injection.
   */
  public static OrderPreferences provideOrderPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPreferences(context));
  }
}
