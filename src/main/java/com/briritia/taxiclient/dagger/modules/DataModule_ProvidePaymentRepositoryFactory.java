/*
 * Adapts DataModule.providePaymentRepository to Dagger's Factory interface. The component builds
 * one with create, and each get pulls a PaymentBePaidApi and a Context from the stored providers.
 * It then hands them to the static providePaymentRepository, which calls the module. The providers
 * are kept rather than their values, so their own scoping decides whether the API and Context are
 * shared between calls.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.taxiclient.dataset.network.retrofit.api.PaymentBePaidApi;
import com.briritia.taxiclient.repositories.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentRepository from PaymentBePaidApi and a Context through
 * DataModule.providePaymentRepository. This class caches nothing.
 */
public final class DataModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final DataModule module;

  private final Provider<PaymentBePaidApi> bePaidApiProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePaymentRepositoryFactory(DataModule module,
      Provider<PaymentBePaidApi> bePaidApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.bePaidApiProvider = bePaidApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRepository get() {
    // Resolves the API before the Context and calls the module on every call.
    return providePaymentRepository(module, bePaidApiProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvidePaymentRepositoryFactory create(DataModule module,
      Provider<PaymentBePaidApi> bePaidApiProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvidePaymentRepositoryFactory(module, bePaidApiProvider, contextProvider);
  }

  public static PaymentRepository providePaymentRepository(DataModule instance,
      PaymentBePaidApi bePaidApi, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands null to a caller.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(bePaidApi, context));
  }
}
