/*
 * Adapts DataModule.provideUserPreferencesRepository to Dagger's Factory interface. get takes a
 * UserPreferences from the stored provider and passes it, with the module, to the static
 * provideUserPreferencesRepository, which calls the module. create and the constructor are
 * interchangeable ways to build the factory.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.preferences.UserPreferences;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreferencesRepository via DataModule.provideUserPreferencesRepository. The type and
 * method names differ, so search for both. Nothing is cached here.
 */
public final class DataModule_ProvideUserPreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final DataModule module;

  /**
   * The provider is kept rather than a UserPreferences, so each get may receive the same object or
   * a new one, depending on that provider's scope.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public DataModule_ProvideUserPreferencesRepositoryFactory(DataModule module,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    // Resolves UserPreferences and calls the module on every call.
    return provideUserPreferencesRepository(module, userPreferencesProvider.get());
  }

  public static DataModule_ProvideUserPreferencesRepositoryFactory create(DataModule module,
      Provider<UserPreferences> userPreferencesProvider) {
    return new DataModule_ProvideUserPreferencesRepositoryFactory(module, userPreferencesProvider);
  }

  public static PreferencesRepository provideUserPreferencesRepository(DataModule instance,
      UserPreferences userPreferences) {
    // A null returned by the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesRepository(userPreferences));
  }
}
