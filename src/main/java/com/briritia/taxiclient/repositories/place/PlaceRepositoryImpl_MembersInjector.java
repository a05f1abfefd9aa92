/*
 * Fills the places API and location repository fields of an existing PlaceRepositoryImpl. It holds
 * one provider per dependency, and injectMembers asks both providers and assigns the results. The
 * static inject methods let a single field be set without building an injector.
 */
package com.briritia.taxiclient.repositories.place;

import com.briritia.taxiclient.dataset.network.retrofit.api.PlacesApi;
import com.briritia.taxiclient.repositories.location.LocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceRepositoryImpl_MembersInjector
    implements MembersInjector<PlaceRepositoryImpl> {
  /**
   * Providers are asked only inside injectMembers, so each injection takes whatever the provider
   * returns at that moment.
   */
  private final Provider<PlacesApi> placesApiProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public PlaceRepositoryImpl_MembersInjector(
      Provider<PlacesApi> placesApiProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.placesApiProvider = placesApiProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<PlaceRepositoryImpl> create(
      Provider<PlacesApi> placesApiProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new PlaceRepositoryImpl_MembersInjector(placesApiProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaceRepositoryImpl instance) {
    // The places API is set before the location repository. No code here depends on that order,
    // but both must be set before the instance is used.
    injectPlacesApi(instance, placesApiProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static void injectPlacesApi(PlaceRepositoryImpl instance, PlacesApi placesApi) {
    // Direct assignment requires this field to be accessible from this package, so it cannot be
    // made private.
    instance.placesApi = placesApi;
  }

  public static void injectLocationRepository(
      PlaceRepositoryImpl instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
