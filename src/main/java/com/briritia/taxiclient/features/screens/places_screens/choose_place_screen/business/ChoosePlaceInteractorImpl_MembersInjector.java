/*
 * Sets the location and place repository fields of a ChoosePlaceInteractorImpl through Dagger's
 * MembersInjector contract. The two providers are held from construction. Each injectMembers call
 * takes one value from each provider, location first, and writes it straight into the instance.
 * The static inject methods perform the same writes with values the caller already has.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business;

import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.briritia.taxiclient.repositories.place.PlaceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlaceInteractorImpl_MembersInjector implements MembersInjector<ChoosePlaceInteractorImpl> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public ChoosePlaceInteractorImpl_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the MembersInjector interface type
   * rather than this class.
   */
  public static MembersInjector<ChoosePlaceInteractorImpl> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    return new ChoosePlaceInteractorImpl_MembersInjector(locationRepositoryProvider, placeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChoosePlaceInteractorImpl instance) {
    // A provider's get() runs on every call, so whether two interactors share a repository depends
    // on how that provider is scoped.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectPlaceRepository(instance, placeRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the target field has to stay visible to this
   * package.
   */
  public static void injectLocationRepository(ChoosePlaceInteractorImpl instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectPlaceRepository(ChoosePlaceInteractorImpl instance,
      PlaceRepository placeRepository) {
    instance.placeRepository = placeRepository;
  }
}
