/*
 * Sets the interactor field of a DriverInfoPresenter from a provider. injectMembers takes one
 * interactor from the provider on each call and writes it through the static injectInteractor.
 * That helper assigns the package-visible field directly and can also be called on its own.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverInfoPresenter_MembersInjector implements MembersInjector<DriverInfoPresenter> {
  private final Provider<DriverInfoInteractor> interactorProvider;

  public DriverInfoPresenter_MembersInjector(Provider<DriverInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DriverInfoPresenter> create(
      Provider<DriverInfoInteractor> interactorProvider) {
    return new DriverInfoPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DriverInfoPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(DriverInfoPresenter instance,
      DriverInfoInteractor interactor) {
    instance.interactor = interactor;
  }
}
