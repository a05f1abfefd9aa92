package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.repositories.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OrderRepository from DataModule with no injected dependencies. Each call goes back to
 * the module.
 */
public final class DataModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final DataModule module;

  public DataModule_ProvideOrderRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OrderRepository get() {
    // Nothing is cached here, so repeated calls give separate repositories.
    return provideOrderRepository(module);
  }

  public static DataModule_ProvideOrderRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideOrderRepositoryFactory(module);
  }

  public static OrderRepository provideOrderRepository(DataModule instance) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository());
  }
}
