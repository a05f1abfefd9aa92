/*
 * Fills the interactor field of an ErrorSyncStatePresenter from a Provider of
 * ErrorSyncStateInteractor. injectMembers pulls one value per call and passes it to the static
 * setter.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorSyncStatePresenter_MembersInjector implements MembersInjector<ErrorSyncStatePresenter> {
  private final Provider<ErrorSyncStateInteractor> interactorProvider;

  public ErrorSyncStatePresenter_MembersInjector(
      Provider<ErrorSyncStateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ErrorSyncStatePresenter> create(
      Provider<ErrorSyncStateInteractor> interactorProvider) {
    return new ErrorSyncStatePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ErrorSyncStatePresenter instance) {
    // Fetches from the provider on every call, so repeated injection may give different instances
    // depending on scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ErrorSyncStatePresenter instance,
      ErrorSyncStateInteractor interactor) {
    // Writes the field directly, so the field must remain non-private.
    instance.interactor = interactor;
  }
}
