/*
 * Writes a SecurityApi taken from a stored Provider into the securityApi field of an existing
 * RegistrationInteractorImpl. injectMembers fetches the value and delegates to the static
 * injectSecurityApi, which assigns it with no null check.
 */
package com.briritia.taxiclient.business.registrationinteractor;

import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationInteractorImpl_MembersInjector implements MembersInjector<RegistrationInteractorImpl> {
  private final Provider<SecurityApi> securityApiProvider;

  public RegistrationInteractorImpl_MembersInjector(Provider<SecurityApi> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  public static MembersInjector<RegistrationInteractorImpl> create(
      Provider<SecurityApi> securityApiProvider) {
    return new RegistrationInteractorImpl_MembersInjector(securityApiProvider);
  }

  @Override
  public void injectMembers(RegistrationInteractorImpl instance) {
    // A fresh get() happens per injection, so the provider's scope decides whether instances share
    // one SecurityApi.
    injectSecurityApi(instance, securityApiProvider.get());
  }

  public static void injectSecurityApi(RegistrationInteractorImpl instance,
      SecurityApi securityApi) {
    instance.securityApi = securityApi;
  }
}
