package com.briritia.taxiclient.features.screens.order_screens.make_order_screen;

import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected clientRepository straight into the MakeOrderPresenter field, so that field
 * must stay visible to this package.
 */
public final class MakeOrderPresenter_MembersInjector implements MembersInjector<MakeOrderPresenter> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public MakeOrderPresenter_MembersInjector(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static MembersInjector<MakeOrderPresenter> create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new MakeOrderPresenter_MembersInjector(clientRepositoryProvider);
  }

  @Override
  public void injectMembers(MakeOrderPresenter instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // scope.
    injectClientRepository(instance, clientRepositoryProvider.get());
  }

  public static void injectTipsInteractor(MakeOrderPresenter instance, TipsInteractor tipsInteractor) {
    instance.tipsInteractor = tipsInteractor;
  }

  public static void injectClientRepository(
      MakeOrderPresenter instance, ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }
}
