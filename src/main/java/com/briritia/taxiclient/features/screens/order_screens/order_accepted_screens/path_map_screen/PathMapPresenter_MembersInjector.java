/*
 * Sets PathMapPresenter's interactor field from a provider. injectMembers takes one value per call
 * and writes it through the static setter, which needs the field to be non-private and in this
 * package.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen;

import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PathMapPresenter_MembersInjector implements MembersInjector<PathMapPresenter> {
  private final Provider<PathMapInteractor> interactorProvider;

  public PathMapPresenter_MembersInjector(Provider<PathMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PathMapPresenter> create(
      Provider<PathMapInteractor> interactorProvider) {
    return new PathMapPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PathMapPresenter instance) {
    // Calls get() again each time; whether the instance is shared depends on the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      PathMapPresenter instance, PathMapInteractor interactor) {
    instance.interactor = interactor;
  }
}
