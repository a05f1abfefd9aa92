package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.repositories.place.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlaceRepository from DataModule with no injected dependencies. Each call goes back to
 * the module.
 */
public final class DataModule_ProvidePlaceRepositoryFactory implements Factory<PlaceRepository> {
  private final DataModule module;

  public DataModule_ProvidePlaceRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PlaceRepository get() {
    // Nothing is cached here, so repeated calls give separate repositories.
    return providePlaceRepository(module);
  }

  public static DataModule_ProvidePlaceRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePlaceRepositoryFactory(module);
  }

  public static PlaceRepository providePlaceRepository(DataModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceRepository());
  }
}
