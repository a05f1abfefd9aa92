/*
 * Dagger members injector for MakeOrderPresenter. injectMembers takes one instance from each
 * provider, the client repository first and then the tips interactor, and hands each to a static
 * inject method that sets one field. Those static methods can also be called directly to set a
 * single field without the providers.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen;

import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;
import com.briritia.taxiclient.repositories.client.ClientRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injected clientRepository and tipsInteractor straight into the MakeOrderPresenter
 * fields, so those fields must stay visible to this package.
 */
public final class MakeOrderPresenter_MembersInjector implements MembersInjector<MakeOrderPresenter> {
  private final Provider<ClientRepository> clientRepositoryProvider;
  private final Provider<TipsInteractor> tipsInteractorProvider;

  public MakeOrderPresenter_MembersInjector(Provider<ClientRepository> clientRepositoryProvider,
      Provider<TipsInteractor> tipsInteractorProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.tipsInteractorProvider = tipsInteractorProvider;
  }

  public static MembersInjector<MakeOrderPresenter> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TipsInteractor> tipsInteractorProvider) {
    return new MakeOrderPresenter_MembersInjector(clientRepositoryProvider, tipsInteractorProvider);
  }

  @Override
  public void injectMembers(MakeOrderPresenter instance) {
    // Each injectMembers call calls get() on both providers again, so whether the presenter gets a
    // shared or a fresh instance depends on how those bindings are scoped.
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectTipsInteractor(instance, tipsInteractorProvider.get());
  }

  public static void injectTipsInteractor(MakeOrderPresenter instance, TipsInteractor tipsInteractor) {
    instance.tipsInteractor = tipsInteractor;
  }

  public static void injectClientRepository(
      MakeOrderPresenter instance, ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }
}
