/*
 * Fills the credit card DAO and order preferences fields of a ChoosePaymentInteractorImpl. Each
 * injectMembers call asks both providers for a value and writes it straight into the
 * package-visible field through the matching static setter, which can also be used alone.
 */
package com.briritia.taxiclient.features.screens.payment;

import com.briritia.taxiclient.dataset.db.dao.CreditCardDao;
import com.briritia.taxiclient.dataset.preferences.OrderPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePaymentInteractorImpl_MembersInjector
    implements MembersInjector<ChoosePaymentInteractorImpl> {
  /**
   * Held as a provider, so get runs on every injection rather than once at construction.
   */
  private final Provider<CreditCardDao> creditCardDaoProvider;

  private final Provider<OrderPreferences> orderPreferencesProvider;

  public ChoosePaymentInteractorImpl_MembersInjector(
      Provider<CreditCardDao> creditCardDaoProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    this.creditCardDaoProvider = creditCardDaoProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  public static MembersInjector<ChoosePaymentInteractorImpl> create(
      Provider<CreditCardDao> creditCardDaoProvider,
      Provider<OrderPreferences> orderPreferencesProvider) {
    return new ChoosePaymentInteractorImpl_MembersInjector(
        creditCardDaoProvider, orderPreferencesProvider);
  }

  @Override
  public void injectMembers(ChoosePaymentInteractorImpl instance) {
    // The DAO is set before the preferences, so a provider that throws here leaves the preferences
    // field untouched.
    injectCreditCardDao(instance, creditCardDaoProvider.get());
    injectOrderPreferences(instance, orderPreferencesProvider.get());
  }

  public static void injectCreditCardDao(
      ChoosePaymentInteractorImpl instance, CreditCardDao creditCardDao) {
    instance.creditCardDao = creditCardDao;
  }

  public static void injectOrderPreferences(
      ChoosePaymentInteractorImpl instance, OrderPreferences orderPreferences) {
    instance.orderPreferences = orderPreferences;
  }
}
