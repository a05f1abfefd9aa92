/*
 * Completes a RegistrationCodeInteractorImpl after construction by writing four fields: a
 * SecurityApi, AccountPreferences, a SocketRepository and an OrderStatesInteractor. Each value
 * comes from its own Provider, stored by the constructor, which create simply calls. injectMembers
 * asks every provider once per call and passes each result to a static setter that assigns exactly
 * one field. Callers that already hold ready values can therefore call the setters directly and
 * skip the providers.
 */
package com.briritia.taxiclient.business.registrationcodeinteractor;

import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationCodeInteractorImpl_MembersInjector implements MembersInjector<RegistrationCodeInteractorImpl> {
  private final Provider<SecurityApi> securityApiProvider;

  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<OrderStatesInteractor> orderStateInteractorProvider;

  public RegistrationCodeInteractorImpl_MembersInjector(
      Provider<SecurityApi> securityApiProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider) {
    this.securityApiProvider = securityApiProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.orderStateInteractorProvider = orderStateInteractorProvider;
  }

  /**
   * Each call builds a separate injector over the same providers. The injector itself keeps no
   * state beyond those four references.
   */
  public static MembersInjector<RegistrationCodeInteractorImpl> create(
      Provider<SecurityApi> securityApiProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider) {
    return new RegistrationCodeInteractorImpl_MembersInjector(securityApiProvider, accountPrefsProvider, socketRepositoryProvider, orderStateInteractorProvider);
  }

  @Override
  public void injectMembers(RegistrationCodeInteractorImpl instance) {
    // The fields are written one after another in this order. If a provider's get() throws, the
    // fields set before it keep their new values and the later ones keep whatever they held
    // before.
    injectSecurityApi(instance, securityApiProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectOrderStateInteractor(instance, orderStateInteractorProvider.get());
  }

  /**
   * None of the setters checks its argument, so passing null simply stores null in that field.
   */
  public static void injectSecurityApi(RegistrationCodeInteractorImpl instance,
      SecurityApi securityApi) {
    instance.securityApi = securityApi;
  }

  public static void injectAccountPrefs(RegistrationCodeInteractorImpl instance,
      AccountPreferences accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectSocketRepository(RegistrationCodeInteractorImpl instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  public static void injectOrderStateInteractor(RegistrationCodeInteractorImpl instance,
      OrderStatesInteractor orderStateInteractor) {
    instance.orderStateInteractor = orderStateInteractor;
  }
}
