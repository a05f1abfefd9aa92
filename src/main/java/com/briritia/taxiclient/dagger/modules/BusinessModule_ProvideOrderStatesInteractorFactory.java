package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderStatesInteractor from BusinessModule with no injected dependencies. The module
 * marks it Singleton, but the single instance is kept by the component's DoubleCheck, not here.
 */
public final class BusinessModule_ProvideOrderStatesInteractorFactory implements Factory<OrderStatesInteractor> {
  private final BusinessModule module;

  public BusinessModule_ProvideOrderStatesInteractorFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public OrderStatesInteractor get() {
    // Each call builds a new interactor; only the caller's DoubleCheck makes it one per component.
    return provideOrderStatesInteractor(module);
  }

  public static BusinessModule_ProvideOrderStatesInteractorFactory create(BusinessModule module) {
    return new BusinessModule_ProvideOrderStatesInteractorFactory(module);
  }

  public static OrderStatesInteractor provideOrderStatesInteractor(BusinessModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderStatesInteractor());
  }
}
