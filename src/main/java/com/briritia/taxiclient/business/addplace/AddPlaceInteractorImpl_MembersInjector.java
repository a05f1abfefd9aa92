/*
 * Keeps one provider per field and, on each injectMembers call, asks both providers for a value
 * and writes it into the given AddPlaceInteractorImpl through the static setters. The static
 * create method and the public constructor build the same kind of injector, and the setters can
 * also be called on their own with values already in hand.
 */
package com.briritia.taxiclient.business.addplace;

import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.location.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills locationRepository and clientRepository of an existing AddPlaceInteractorImpl; both are
 * assigned directly, so they must stay non-private.
 */
public final class AddPlaceInteractorImpl_MembersInjector implements MembersInjector<AddPlaceInteractorImpl> {
  /**
   * Queried once per injectMembers call; whether that yields a fresh or a shared
   * LocationRepository depends on the provider passed in.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  public AddPlaceInteractorImpl_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  /**
   * Returns a new injector on every call; this class caches nothing.
   */
  public static MembersInjector<AddPlaceInteractorImpl> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AddPlaceInteractorImpl_MembersInjector(locationRepositoryProvider, clientRepositoryProvider);
  }

  @Override
  public void injectMembers(AddPlaceInteractorImpl instance) {
    // The location repository is set before the client repository; if the second get() throws, only
    // locationRepository has been updated.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
  }

  public static void injectLocationRepository(AddPlaceInteractorImpl instance,
      LocationRepository locationRepository) {
    // Overwrites whatever the field held before, including with null if null is passed.
    instance.locationRepository = locationRepository;
  }

  public static void injectClientRepository(AddPlaceInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }
}
