package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.repositories.driver.DriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DriverRepository from DataModule with no injected dependencies. Each call goes back to
 * the module.
 */
public final class DataModule_ProvideDriverRepositoryFactory implements Factory<DriverRepository> {
  private final DataModule module;

  public DataModule_ProvideDriverRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DriverRepository get() {
    // Nothing is cached here, so repeated calls give separate repositories.
    return provideDriverRepository(module);
  }

  public static DataModule_ProvideDriverRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideDriverRepositoryFactory(module);
  }

  public static DriverRepository provideDriverRepository(DataModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverRepository());
  }
}
