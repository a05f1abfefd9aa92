/*
 * Sets the tips interactor field of a ChoosePaymentMvpFragment from a provider. injectMembers
 * draws one value per call and passes it to the static setter, which assigns the package-visible
 * field directly.
 */
package com.briritia.taxiclient.features.screens.payment;

import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentMvpFragment_MembersInjector
    implements MembersInjector<ChoosePaymentMvpFragment> {
  private final Provider<TipsInteractor> tipsInteractorProvider;

  public ChoosePaymentMvpFragment_MembersInjector(Provider<TipsInteractor> tipsInteractorProvider) {
    this.tipsInteractorProvider = tipsInteractorProvider;
  }

  public static MembersInjector<ChoosePaymentMvpFragment> create(
      Provider<TipsInteractor> tipsInteractorProvider) {
    return new ChoosePaymentMvpFragment_MembersInjector(tipsInteractorProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentMvpFragment instance) {
    // Calling this again on the same fragment overwrites the field with whatever the provider
    // returns next.
    injectTipsInteractor(instance, tipsInteractorProvider.get());
  }

  public static void injectTipsInteractor(
      ChoosePaymentMvpFragment instance, TipsInteractor tipsInteractor) {
    instance.tipsInteractor = tipsInteractor;
  }
}
