/*
 * Dagger members injector for PushService. injectMembers wraps the stored delegate Provider in a
 * DoubleCheck lazy and writes it into the service's delegateLazy field.
 */
package com.briritia.platformcommon;

import com.briritia.platform.push.PushServiceDelegate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PushService_MembersInjector implements MembersInjector<PushService> {
  private final Provider<PushServiceDelegate> delegateLazyProvider;

  public PushService_MembersInjector(Provider<PushServiceDelegate> delegateLazyProvider) {
    this.delegateLazyProvider = delegateLazyProvider;
  }

  public static MembersInjector<PushService> create(
      Provider<PushServiceDelegate> delegateLazyProvider) {
    return new PushService_MembersInjector(delegateLazyProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    // DoubleCheck.lazy does not call the Provider here; the first get() on the Lazy creates the
    // delegate, and later calls return that same cached instance.
    injectDelegateLazy(instance, DoubleCheck.lazy(delegateLazyProvider));
  }

  public static void injectDelegateLazy(
      PushService instance, Lazy<PushServiceDelegate> delegateLazy) {
    instance.delegateLazy = delegateLazy;
  }
}
