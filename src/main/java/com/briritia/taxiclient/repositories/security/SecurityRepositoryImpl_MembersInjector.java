/*
 * Fills the security API field of an existing SecurityRepositoryImpl from a provider, either
 * through injectMembers or through the static injectSecurityApi.
 */
package com.briritia.taxiclient.repositories.security;

import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityRepositoryImpl_MembersInjector
    implements MembersInjector<SecurityRepositoryImpl> {
  private final Provider<SecurityApi> securityApiProvider;

  public SecurityRepositoryImpl_MembersInjector(Provider<SecurityApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  public static MembersInjector<SecurityRepositoryImpl> create(
      Provider<SecurityApi> securityApiProvider) {
    return new SecurityRepositoryImpl_MembersInjector(securityApiProvider);
  }

  @Override
  public void injectMembers(SecurityRepositoryImpl instance) {
    // The provider is asked on every injection, so each instance gets whatever the provider
    // returns at that moment.
    injectSecurityApi(instance, securityApiProvider.get());
  }

  public static void injectSecurityApi(SecurityRepositoryImpl instance, SecurityApi securityApi) {
    // Direct assignment requires this field to be reachable from this package, so it cannot be
    // private.
    instance.securityApi = securityApi;
  }
}
