/*
 * Dagger members injector that fills RetrySignInPresenter.interactor from a provider.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrySignInPresenter_MembersInjector implements MembersInjector<RetrySignInPresenter> {
  private final Provider<RetrySignInInteractor> interactorProvider;

  public RetrySignInPresenter_MembersInjector(Provider<RetrySignInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RetrySignInPresenter> create(Provider<RetrySignInInteractor> interactorProvider) {
    return new RetrySignInPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RetrySignInPresenter instance) {
    // Asks the provider for a value on every injection, so whether the interactor is shared is
    // decided by the provider.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigns the package-visible field directly; the static form lets a caller inject an interactor
   * it already holds.
   */
  public static void injectInteractor(RetrySignInPresenter instance, RetrySignInInteractor interactor) {
    instance.interactor = interactor;
  }
}
