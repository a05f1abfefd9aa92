package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ClientRepository via DataModule.provideClientApiRepository. The repository fills its own
 * fields, so nothing from the graph is passed in here.
 */
public final class DataModule_ProvideClientApiRepositoryFactory implements Factory<ClientRepository> {
  private final DataModule module;

  public DataModule_ProvideClientApiRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ClientRepository get() {
    // Each call asks the module for a new repository.
    return provideClientApiRepository(module);
  }

  public static DataModule_ProvideClientApiRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideClientApiRepositoryFactory(module);
  }

  public static ClientRepository provideClientApiRepository(DataModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientApiRepository());
  }
}
