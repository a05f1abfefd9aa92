/*
 * Dagger members injector for AcceptOrderPresenter. It takes one AcceptOrderInteractor from its
 * provider and assigns it to the presenter's package-visible field. The presenter triggers this
 * through the app component in its constructor, so the field is set before the constructor starts
 * the cost calculation.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptOrderPresenter_MembersInjector
    implements MembersInjector<AcceptOrderPresenter> {
  private final Provider<AcceptOrderInteractor> acceptOrderInteractorProvider;

  public AcceptOrderPresenter_MembersInjector(
      Provider<AcceptOrderInteractor> acceptOrderInteractorProvider) {
    this.acceptOrderInteractorProvider = acceptOrderInteractorProvider;
  }

  public static MembersInjector<AcceptOrderPresenter> create(
      Provider<AcceptOrderInteractor> acceptOrderInteractorProvider) {
    return new AcceptOrderPresenter_MembersInjector(acceptOrderInteractorProvider);
  }

  @Override
  public void injectMembers(AcceptOrderPresenter instance) {
    injectAcceptOrderInteractor(instance, acceptOrderInteractorProvider.get());
  }

  public static void injectAcceptOrderInteractor(
      AcceptOrderPresenter instance, AcceptOrderInteractor acceptOrderInteractor) {
    instance.acceptOrderInteractor = acceptOrderInteractor;
  }
}
