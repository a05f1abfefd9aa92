/*
 * Dagger members injector for CheckPresenter: injectMembers resolves one CheckInteractor from the
 * provider and writes it into the presenter's package-visible interactor field through the static
 * injectInteractor.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen;

import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPresenter_MembersInjector implements MembersInjector<CheckPresenter> {
  private final Provider<CheckInteractor> interactorProvider;

  public CheckPresenter_MembersInjector(Provider<CheckInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CheckPresenter> create(
      Provider<CheckInteractor> interactorProvider) {
    return new CheckPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CheckPresenter instance) {
    // The field must be set before onFirstViewAttach runs, since loadCheckPositions calls the
    // interactor right away.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CheckPresenter instance, CheckInteractor interactor) {
    instance.interactor = interactor;
  }
}
