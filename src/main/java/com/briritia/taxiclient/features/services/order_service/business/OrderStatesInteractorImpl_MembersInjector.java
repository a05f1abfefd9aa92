/*
 * Fills the seven injected fields of an OrderStatesInteractorImpl. The providers are stored at
 * construction. Each injectMembers call takes one value from each provider, sound repository first
 * and preferences repository last, and passes it to the matching static method, which assigns the
 * field directly. The static methods can also be called on their own with values that are already
 * resolved.
 */
package com.briritia.taxiclient.features.services.order_service.business;

import android.content.Context;

import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;
import com.briritia.taxiclient.repositories.sound.SoundRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatesInteractorImpl_MembersInjector implements MembersInjector<OrderStatesInteractorImpl> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than crossing two fields.
   */
  public OrderStatesInteractorImpl_MembersInjector(Provider<SoundRepository> soundRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Context> contextProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.contextProvider = contextProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<OrderStatesInteractorImpl> create(
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Context> contextProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OrderStatesInteractorImpl_MembersInjector(soundRepositoryProvider, socketRepositoryProvider, clientRepositoryProvider, orderRepositoryProvider, contextProvider, accountPrefsProvider, preferencesRepositoryProvider);
  }

  /**
   * Each call fetches one value per provider; whether repeated injections share instances depends
   * on each provider's scope, not on this class.
   */
  @Override
  public void injectMembers(OrderStatesInteractorImpl instance) {
    injectSoundRepository(instance, soundRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The static writers assign without checks, so a null is stored as given; they reach the
   * interactor's fields directly because both classes are in the same package and those fields are
   * not private.
   */
  public static void injectSoundRepository(OrderStatesInteractorImpl instance,
      SoundRepository soundRepository) {
    instance.soundRepository = soundRepository;
  }

  public static void injectSocketRepository(OrderStatesInteractorImpl instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }

  public static void injectClientRepository(OrderStatesInteractorImpl instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectOrderRepository(OrderStatesInteractorImpl instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  /**
   * Stores the context exactly as the provider or caller supplies it.
   */
  public static void injectContext(OrderStatesInteractorImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectAccountPrefs(OrderStatesInteractorImpl instance,
      AccountPreferences accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectPreferencesRepository(OrderStatesInteractorImpl instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
