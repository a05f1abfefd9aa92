package com.briritia.taxiclient.dagger.modules;

import com.briritia.platform.push.iid.CloudMessagesInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the platform's CloudMessagesInstanceId through
 * PlatformServicesModule.provideCloudMessagesInstanceId. It holds no result, so singleton behaviour
 * must be added by its caller.
 */
public final class PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory implements Factory<CloudMessagesInstanceId> {
  private final PlatformServicesModule module;

  public PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory(PlatformServicesModule module) {
    this.module = module;
  }

  @Override
  public CloudMessagesInstanceId get() {
    // Each call asks the module, which asks the platform for a new instance.
    return provideCloudMessagesInstanceId(module);
  }

  public static PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory create(PlatformServicesModule module) {
    return new PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory(module);
  }

  public static CloudMessagesInstanceId provideCloudMessagesInstanceId(PlatformServicesModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudMessagesInstanceId());
  }
}
