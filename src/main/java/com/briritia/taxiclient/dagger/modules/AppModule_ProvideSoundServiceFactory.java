/*
 * Supplies SoundRepository to Dagger: get resolves a Context through its provider and passes it,
 * with the held AppModule, to provideSoundService, returning the null-checked result.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.repositories.sound.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundServiceFactory implements Factory<SoundRepository> {
  private final AppModule module;

  /**
   * Kept as a provider rather than a Context, so no Context is needed until the first get.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSoundServiceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundRepository get() {
    return provideSoundService(module, contextProvider.get());
  }

  public static AppModule_ProvideSoundServiceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSoundServiceFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into an exception.
   */
  public static SoundRepository provideSoundService(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoundService(context));
  }
}
