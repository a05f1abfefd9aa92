package com.briritia.taxiclient.dagger.modules;

import com.briritia.platform.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the platform's LocationProvider through PlatformServicesModule.provideLocationProvider.
 * It holds no result, so singleton behaviour must be added by its caller.
 */
public final class PlatformServicesModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  private final PlatformServicesModule module;

  public PlatformServicesModule_ProvideLocationProviderFactory(PlatformServicesModule module) {
    this.module = module;
  }

  @Override
  public LocationProvider get() {
    // Each call asks the module, which asks the platform for a new provider.
    return provideLocationProvider(module);
  }

  public static PlatformServicesModule_ProvideLocationProviderFactory create(PlatformServicesModule module) {
    return new PlatformServicesModule_ProvideLocationProviderFactory(module);
  }

  public static LocationProvider provideLocationProvider(PlatformServicesModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider());
  }
}
