/*
 * Fills the five injected fields of RetrySignInInteractorImpl from providers held by this
 * injector. injectMembers asks each provider for a value when it is called, in a fixed order, and
 * passes that value to a static setter that writes the field directly. The static setters can also
 * set a single field on their own. create is a factory that only wraps the constructor.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.security.SecurityRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrySignInInteractorImpl_MembersInjector
    implements MembersInjector<RetrySignInInteractorImpl> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether instances are
   * shared depends on the provider itself.
   */
  private final Provider<SecurityRepository> securityRepositoryProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public RetrySignInInteractorImpl_MembersInjector(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and builds a new injector on each
   * call.
   */
  public static MembersInjector<RetrySignInInteractorImpl> create(
      Provider<SecurityRepository> securityRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new RetrySignInInteractorImpl_MembersInjector(
        securityRepositoryProvider,
        accountPreferencesProvider,
        clientRepositoryProvider,
        preferencesRepositoryProvider,
        socketRepositoryProvider);
  }

  /**
   * Calls get once per provider for each instance injected and assigns the results as returned; a
   * provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(RetrySignInInteractorImpl instance) {
    injectSecurityRepository(instance, securityRepositoryProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
  }

  /**
   * Each static setter writes straight to a field with no access modifier, which works only
   * because this injector sits in the same package as the class.
   */
  public static void injectSecurityRepository(
      RetrySignInInteractorImpl instance, SecurityRepository securityRepository) {
    instance.securityRepository = securityRepository;
  }

  public static void injectAccountPreferences(
      RetrySignInInteractorImpl instance, AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectClientRepository(
      RetrySignInInteractorImpl instance, ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectPreferencesRepository(
      RetrySignInInteractorImpl instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSocketRepository(
      RetrySignInInteractorImpl instance, SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }
}
