/*
 * Produces a PushServiceDelegate on each get. It resolves a Context, an OrderStatesInteractor, an
 * FcmInteractor and a Gson from their providers and passes them, with the module, to the static
 * provideFcmServiceDelegate. That method calls the module and rejects a null result. Nothing is
 * resolved when the factory is built. The FcmInteractor comes through its own provider, so how
 * often it is rebuilt depends on what the component wires in, not on this class.
 */
package com.briritia.taxiclient.dagger.modules;

import android.content.Context;

import com.briritia.platform.push.PushServiceDelegate;
import com.briritia.taxiclient.fcm.FcmInteractor;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PushServiceDelegate via PlatformServicesModule.provideFcmServiceDelegate. The type and
 * method names differ, so search for both. Nothing is cached here.
 */
public final class PlatformServicesModule_ProvideFcmServiceDelegateFactory implements Factory<PushServiceDelegate> {
  private final PlatformServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderStatesInteractor> orderStatesInteractorProvider;

  /**
   * In the module this interactor is built from the instance id, the account preferences and the
   * notification repository, so resolving it may pull in that chain when it is not already built.
   */
  private final Provider<FcmInteractor> fcmInteractorProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores references only, so a null provider fails with NullPointerException at the first get,
   * not here.
   */
  public PlatformServicesModule_ProvideFcmServiceDelegateFactory(PlatformServicesModule module,
      Provider<Context> contextProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<FcmInteractor> fcmInteractorProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderStatesInteractorProvider = orderStatesInteractorProvider;
    this.fcmInteractorProvider = fcmInteractorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushServiceDelegate get() {
    // Resolves the four dependencies in order and calls the module on every call.
    return provideFcmServiceDelegate(module, contextProvider.get(), orderStatesInteractorProvider.get(), fcmInteractorProvider.get(), gsonProvider.get());
  }

  public static PlatformServicesModule_ProvideFcmServiceDelegateFactory create(PlatformServicesModule module,
      Provider<Context> contextProvider,
      Provider<OrderStatesInteractor> orderStatesInteractorProvider,
      Provider<FcmInteractor> fcmInteractorProvider, Provider<Gson> gsonProvider) {
    return new PlatformServicesModule_ProvideFcmServiceDelegateFactory(module, contextProvider, orderStatesInteractorProvider, fcmInteractorProvider, gsonProvider);
  }

  /**
   * Passes the arguments through unchecked; only the returned delegate is tested for null.
   */
  public static PushServiceDelegate provideFcmServiceDelegate(PlatformServicesModule instance,
      Context context, OrderStatesInteractor orderStatesInteractor, FcmInteractor fcmInteractor,
      Gson gson) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmServiceDelegate(context, orderStatesInteractor, fcmInteractor, gson));
  }
}
