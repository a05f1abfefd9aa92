/*
 * Fills the securityApi field of an already built GetRecoveryCodeInteractorImpl with a
 * SecurityRepository from a Provider kept since construction. injectMembers fetches the value and
 * hands it to the static setter.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor;

import com.briritia.taxiclient.repositories.security.SecurityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecoveryCodeInteractorImpl_MembersInjector implements MembersInjector<GetRecoveryCodeInteractorImpl> {
  private final Provider<SecurityRepository> securityApiProvider;

  public GetRecoveryCodeInteractorImpl_MembersInjector(
      Provider<SecurityRepository> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  public static MembersInjector<GetRecoveryCodeInteractorImpl> create(
      Provider<SecurityRepository> securityApiProvider) {
    return new GetRecoveryCodeInteractorImpl_MembersInjector(securityApiProvider);
  }

  @Override
  public void injectMembers(GetRecoveryCodeInteractorImpl instance) {
    // get() runs on every injection, so the provider's scope decides whether separate interactors
    // end up holding one shared repository.
    injectSecurityApi(instance, securityApiProvider.get());
  }

  public static void injectSecurityApi(GetRecoveryCodeInteractorImpl instance,
      SecurityRepository securityApi) {
    instance.securityApi = securityApi;
  }
}
