package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.repositories.security.SecurityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SecurityRepository via DataModule.provideSecurityApiRepository. The repository fills its
 * own fields, so nothing from the graph is passed in here.
 */
public final class DataModule_ProvideSecurityApiRepositoryFactory implements Factory<SecurityRepository> {
  private final DataModule module;

  public DataModule_ProvideSecurityApiRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SecurityRepository get() {
    // Each call asks the module for a new repository.
    return provideSecurityApiRepository(module);
  }

  public static DataModule_ProvideSecurityApiRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideSecurityApiRepositoryFactory(module);
  }

  public static SecurityRepository provideSecurityApiRepository(DataModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityApiRepository());
  }
}
