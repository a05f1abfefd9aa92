package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.db.core.DorvitoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DorvitoDatabase of RoomModule.providesRoomDatabase. The suffix of the class name is
 * the variant suffix DaggerAppComponent refers to; the module method itself is called by its plain
 * name. It holds no result, so singleton behaviour must be added by its caller.
 */
public final class RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory implements Factory<DorvitoDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public DorvitoDatabase get() {
    // Each call asks the module, which opens a new database object.
    return providesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiRelease(module);
  }

  public static RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory(module);
  }

  public static DorvitoDatabase providesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiRelease(RoomModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRoomDatabase());
  }
}
