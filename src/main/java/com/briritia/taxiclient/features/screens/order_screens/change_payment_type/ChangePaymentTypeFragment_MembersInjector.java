/*
 * Dagger members injector for the change-payment-type fragment: it holds a TipsInteractor
 * provider, and injectMembers fetches one interactor and assigns it to the fragment's
 * tipsInteractor field through the static helper.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type;

import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePaymentTypeFragment_MembersInjector implements MembersInjector<ChangePaymentTypeFragment> {
  private final Provider<TipsInteractor> tipsInteractorProvider;

  public ChangePaymentTypeFragment_MembersInjector(
      Provider<TipsInteractor> tipsInteractorProvider) {
    this.tipsInteractorProvider = tipsInteractorProvider;
  }

  public static MembersInjector<ChangePaymentTypeFragment> create(
      Provider<TipsInteractor> tipsInteractorProvider) {
    return new ChangePaymentTypeFragment_MembersInjector(tipsInteractorProvider);
  }

  @Override
  public void injectMembers(ChangePaymentTypeFragment instance) {
    injectTipsInteractor(instance, tipsInteractorProvider.get());
  }

  /**
   * Static, so it can be called with an already-resolved interactor without building an injector;
   * the field is overwritten with whatever is passed, null included.
   */
  public static void injectTipsInteractor(ChangePaymentTypeFragment instance,
      TipsInteractor tipsInteractor) {
    instance.tipsInteractor = tipsInteractor;
  }
}
