/*
 * Fills four fields of an AddCreditCardInteractorImpl: the credit card DAO, the payment repository
 * and two preference objects. Providers are stored at construction. Each injectMembers call draws
 * one value from every provider and writes it through a static setter that assigns the
 * package-visible field, and any setter can be called alone to replace one dependency.
 */
package com.briritia.taxiclient.features.screens.payment.add;

import com.briritia.taxiclient.dataset.db.dao.CreditCardDao;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.dataset.preferences.UserPreferences;
import com.briritia.taxiclient.repositories.payment.PaymentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardInteractorImpl_MembersInjector
    implements MembersInjector<AddCreditCardInteractorImpl> {
  private final Provider<CreditCardDao> creditCardDaoProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * This provider and its setter use the name accountPrefs, which matches the target field rather
   * than the AccountPreferences type name.
   */
  private final Provider<AccountPreferences> accountPrefsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AddCreditCardInteractorImpl_MembersInjector(
      Provider<CreditCardDao> creditCardDaoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.creditCardDaoProvider = creditCardDaoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<AddCreditCardInteractorImpl> create(
      Provider<CreditCardDao> creditCardDaoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AccountPreferences> accountPrefsProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AddCreditCardInteractorImpl_MembersInjector(
        creditCardDaoProvider,
        paymentRepositoryProvider,
        accountPrefsProvider,
        userPreferencesProvider);
  }

  @Override
  public void injectMembers(AddCreditCardInteractorImpl instance) {
    // The four fields are set in declaration order; if any provider throws, the later fields keep
    // their previous values.
    injectCreditCardDao(instance, creditCardDaoProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectCreditCardDao(
      AddCreditCardInteractorImpl instance, CreditCardDao creditCardDao) {
    instance.creditCardDao = creditCardDao;
  }

  public static void injectPaymentRepository(
      AddCreditCardInteractorImpl instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectAccountPrefs(
      AddCreditCardInteractorImpl instance, AccountPreferences accountPrefs) {
    // Writes straight to the field with no validation, so the instance sees the new value at once.
    instance.accountPrefs = accountPrefs;
  }

  public static void injectUserPreferences(
      AddCreditCardInteractorImpl instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
