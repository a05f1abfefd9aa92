/*
 * Places a WaitDriverInteractor into WaitDriverPresenter's package-visible interactor field. It
 * asks the stored provider for a value on each injectMembers call.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen;

import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitDriverPresenter_MembersInjector implements MembersInjector<WaitDriverPresenter> {
  private final Provider<WaitDriverInteractor> interactorProvider;

  public WaitDriverPresenter_MembersInjector(
      Provider<WaitDriverInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<WaitDriverPresenter> create(
      Provider<WaitDriverInteractor> interactorProvider) {
    return new WaitDriverPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(WaitDriverPresenter instance) {
    // A new presenter gets its interactor only when this is called, and the field stays null until
    // then.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(WaitDriverPresenter instance,
      WaitDriverInteractor interactor) {
    instance.interactor = interactor;
  }
}
