/*
 * Sets the driverApi field of an existing DriverRepositoryImpl under Dagger's MembersInjector
 * contract. The create method wraps a provider, and injectMembers asks that provider for a
 * DriverApi on each call and assigns it through the static injectDriverApi.
 */
package com.briritia.taxiclient.repositories.driver;

import com.briritia.taxiclient.dataset.network.retrofit.api.DriverApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverRepositoryImpl_MembersInjector implements MembersInjector<DriverRepositoryImpl> {
  private final Provider<DriverApi> driverApiProvider;

  public DriverRepositoryImpl_MembersInjector(Provider<DriverApi> driverApiProvider) {
    this.driverApiProvider = driverApiProvider;
  }

  public static MembersInjector<DriverRepositoryImpl> create(Provider<DriverApi> driverApiProvider) {
    return new DriverRepositoryImpl_MembersInjector(driverApiProvider);
  }

  @Override
  public void injectMembers(DriverRepositoryImpl instance) {
    injectDriverApi(instance, driverApiProvider.get());
  }

  /**
   * Writes the field directly, so driverApi must stay non-private and visible from this package.
   */
  public static void injectDriverApi(DriverRepositoryImpl instance, DriverApi driverApi) {
    instance.driverApi = driverApi;
  }
}
