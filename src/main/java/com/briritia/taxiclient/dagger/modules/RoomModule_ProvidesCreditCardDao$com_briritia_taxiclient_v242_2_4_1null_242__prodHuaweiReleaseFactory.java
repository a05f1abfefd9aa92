package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.db.core.DorvitoDatabase;
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CreditCardDao from a DorvitoDatabase through RoomModule.providesCreditCardDao. The
 * suffix of the class name is the variant suffix DaggerAppComponent refers to; the module method
 * itself is called by its plain name. This class caches nothing.
 */
public final class RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory implements Factory<CreditCardDao> {
  private final RoomModule module;

  private final Provider<DorvitoDatabase> databaseProvider;

  public RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory(RoomModule module,
      Provider<DorvitoDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CreditCardDao get() {
    // Resolves the database and calls the module on every call.
    return providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiRelease(module, databaseProvider.get());
  }

  public static RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory create(RoomModule module,
      Provider<DorvitoDatabase> databaseProvider) {
    return new RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory(module, databaseProvider);
  }

  public static CreditCardDao providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiRelease(RoomModule instance,
      DorvitoDatabase database) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditCardDao(database));
  }
}
