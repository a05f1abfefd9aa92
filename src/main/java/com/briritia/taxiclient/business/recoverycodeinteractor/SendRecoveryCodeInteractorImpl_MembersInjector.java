/*
 * Sets the securityApi field of an existing SendRecoveryCodeInteractorImpl to a SecurityRepository
 * drawn from a stored Provider. injectMembers does the fetching, and the static injectSecurityApi
 * does the plain assignment.
 */
package com.briritia.taxiclient.business.recoverycodeinteractor;

import com.briritia.taxiclient.repositories.security.SecurityRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRecoveryCodeInteractorImpl_MembersInjector implements MembersInjector<SendRecoveryCodeInteractorImpl> {
  private final Provider<SecurityRepository> securityApiProvider;

  public SendRecoveryCodeInteractorImpl_MembersInjector(
      Provider<SecurityRepository> securityApiProvider) {
    this.securityApiProvider = securityApiProvider;
  }

  public static MembersInjector<SendRecoveryCodeInteractorImpl> create(
      Provider<SecurityRepository> securityApiProvider) {
    return new SendRecoveryCodeInteractorImpl_MembersInjector(securityApiProvider);
  }

  @Override
  public void injectMembers(SendRecoveryCodeInteractorImpl instance) {
    injectSecurityApi(instance, securityApiProvider.get());
  }

  /**
   * Static and independent of provider state, so code that already holds a repository can assign
   * it directly. The write reaches the field straight from this class, so the field has to stay
   * visible to this package.
   */
  public static void injectSecurityApi(SendRecoveryCodeInteractorImpl instance,
      SecurityRepository securityApi) {
    instance.securityApi = securityApi;
  }
}
