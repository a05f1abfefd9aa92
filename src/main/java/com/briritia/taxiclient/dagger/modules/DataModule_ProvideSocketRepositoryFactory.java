package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SocketRepository through DataModule.provideSocketRepository, which reads the token from
 * AccountPreferences. This class caches nothing.
 */
public final class DataModule_ProvideSocketRepositoryFactory implements Factory<SocketRepository> {
  private final DataModule module;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public DataModule_ProvideSocketRepositoryFactory(DataModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public SocketRepository get() {
    // Resolves AccountPreferences and calls the module on every call, so each call opens a new
    // socket.
    return provideSocketRepository(module, accountPreferencesProvider.get());
  }

  public static DataModule_ProvideSocketRepositoryFactory create(DataModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new DataModule_ProvideSocketRepositoryFactory(module, accountPreferencesProvider);
  }

  public static SocketRepository provideSocketRepository(DataModule instance,
      AccountPreferences accountPreferences) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketRepository(accountPreferences));
  }
}
