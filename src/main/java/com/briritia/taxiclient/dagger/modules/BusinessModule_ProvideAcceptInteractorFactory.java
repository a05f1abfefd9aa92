/*
 * Supplies AcceptOrderInteractor by calling BusinessModule.provideAcceptInteractor, which takes no
 * dependencies, so get needs only the module held here.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideAcceptInteractorFactory implements Factory<AcceptOrderInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideAcceptInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again, because this factory stores no instance.
   */
  @Override
  public AcceptOrderInteractor get() {
    return provideAcceptInteractor(module);
  }

  public static BusinessModule_ProvideAcceptInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideAcceptInteractorFactory(module);
  }

  /**
   * A null from the module method throws via checkNotNullFromProvides.
   */
  public static AcceptOrderInteractor provideAcceptInteractor(BusinessModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptInteractor());
  }
}
