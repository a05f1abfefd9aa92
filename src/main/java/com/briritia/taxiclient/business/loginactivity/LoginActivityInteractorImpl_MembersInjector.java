/*
 * Holds four providers and, each time injectMembers runs, draws one value from each and writes it
 * into the given LoginActivityInteractorImpl through a matching static setter, in the order
 * security, account preferences, socket, order states. The static setters take plain values, so
 * code that already has the dependencies can fill a single field without going through any
 * provider.
 */
package com.briritia.taxiclient.business.loginactivity;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.repositories.security.SecurityRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of a LoginActivityInteractorImpl built elsewhere; each is assigned directly, so
 * all four must stay non-private.
 */
public final class LoginActivityInteractorImpl_MembersInjector implements MembersInjector<LoginActivityInteractorImpl> {
  /**
   * Its get() runs first in injectMembers, so a failure here leaves all four fields untouched.
   */
  private final Provider<SecurityRepository> securityApiProvider;

  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  /**
   * Typed OrderStatesInteractor (plural), while the field it fills is orderStateInteractor; search
   * for both spellings.
   */
  private final Provider<OrderStatesInteractor> orderStateInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers.
   */
  public LoginActivityInteractorImpl_MembersInjector(
      Provider<SecurityRepository> securityApiProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider) {
    this.securityApiProvider = securityApiProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.orderStateInteractorProvider = orderStateInteractorProvider;
  }

  /**
   * Same as calling the constructor; each call returns a separate injector.
   */
  public static MembersInjector<LoginActivityInteractorImpl> create(
      Provider<SecurityRepository> securityApiProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<OrderStatesInteractor> orderStateInteractorProvider) {
    return new LoginActivityInteractorImpl_MembersInjector(securityApiProvider, accountPrefsProvider, socketRepositoryProvider, orderStateInteractorProvider);
  }

  @Override
  public void injectMembers(LoginActivityInteractorImpl instance) {
    // Fields are set in this order; if a later get() throws, the earlier fields stay assigned and
    // the remaining ones keep their previous values.
    injectSecurityApi(instance, securityApiProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectOrderStateInteractor(instance, orderStateInteractorProvider.get());
  }

  /**
   * The field is named securityApi but receives the SecurityRepository binding, not the SecurityApi
   * interface.
   */
  public static void injectSecurityApi(LoginActivityInteractorImpl instance,
      SecurityRepository securityApi) {
    instance.securityApi = securityApi;
  }

  public static void injectAccountPrefs(LoginActivityInteractorImpl instance,
      AccountPreferences accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectSocketRepository(LoginActivityInteractorImpl instance,
      SocketRepository socketRepository) {
    // Overwrites the field with whatever is passed, null included.
    instance.socketRepository = socketRepository;
  }

  public static void injectOrderStateInteractor(LoginActivityInteractorImpl instance,
      OrderStatesInteractor orderStateInteractor) {
    // Last field written by injectMembers, so it is the only one left unchanged when
    // orderStateInteractorProvider.get() throws.
    instance.orderStateInteractor = orderStateInteractor;
  }
}
