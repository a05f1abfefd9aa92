/*
 * Fills the interactor field of a TripStatusPresenter from a Provider of TripStatusInteractor.
 * injectMembers takes one value per call and passes it to the static setter.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen;

import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripStatusPresenter_MembersInjector implements MembersInjector<TripStatusPresenter> {
  private final Provider<TripStatusInteractor> interactorProvider;

  public TripStatusPresenter_MembersInjector(
      Provider<TripStatusInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TripStatusPresenter> create(
      Provider<TripStatusInteractor> interactorProvider) {
    return new TripStatusPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(TripStatusPresenter instance) {
    // Fetches from the provider on every call, so sharing depends on its scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(TripStatusPresenter instance,
      TripStatusInteractor interactor) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.interactor = interactor;
  }
}
