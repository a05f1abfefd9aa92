/*
 * Sets the three repository fields of PathMapInteractorImpl from Dagger providers. The create
 * method and the constructor only store the providers. injectMembers calls get() once on each
 * provider in the order location, directions, socket, and hands each result to a static setter.
 * The setters write the package-visible fields directly, so those fields cannot be made private
 * without breaking this class. Each setter can also be called on its own to set a single
 * dependency.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business;

import com.briritia.taxiclient.repositories.directions.DirectionsRepository;
import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PathMapInteractorImpl_MembersInjector
    implements MembersInjector<PathMapInteractorImpl> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks again, and whether it
   * receives the same repository depends on the provider's scope.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public PathMapInteractorImpl_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  public static MembersInjector<PathMapInteractorImpl> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new PathMapInteractorImpl_MembersInjector(locationRepositoryProvider,
        directionsRepositoryProvider, socketRepositoryProvider);
  }

  @Override
  public void injectMembers(PathMapInteractorImpl instance) {
    // If a provider throws, the fields after it stay unset, because the assignments run one by one
    // with nothing to catch the failure.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectDirectionsRepository(instance, directionsRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
  }

  public static void injectLocationRepository(PathMapInteractorImpl instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectDirectionsRepository(PathMapInteractorImpl instance,
      DirectionsRepository directionsRepository) {
    instance.directionsRepository = directionsRepository;
  }

  public static void injectSocketRepository(PathMapInteractorImpl instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }
}
