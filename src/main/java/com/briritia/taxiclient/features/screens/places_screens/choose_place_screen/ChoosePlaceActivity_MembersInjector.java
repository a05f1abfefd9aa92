/*
 * Sets the order preferences field of a ChoosePlaceActivity. injectMembers asks the stored
 * provider for a value on each call and assigns it through the static setter, which writes the
 * package-visible field directly.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen;

import com.briritia.taxiclient.dataset.preferences.OrderPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlaceActivity_MembersInjector
    implements MembersInjector<ChoosePlaceActivity> {
  private final Provider<OrderPreferences> orderPreferencesProvider;

  public ChoosePlaceActivity_MembersInjector(
      Provider<OrderPreferences> orderPreferencesProvider) {
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  public static MembersInjector<ChoosePlaceActivity> create(
      Provider<OrderPreferences> orderPreferencesProvider) {
    return new ChoosePlaceActivity_MembersInjector(orderPreferencesProvider);
  }

  @Override
  public void injectMembers(ChoosePlaceActivity instance) {
    // Nothing else is injected, so after this call only orderPreferences has changed on the
    // activity.
    injectOrderPreferences(instance, orderPreferencesProvider.get());
  }

  public static void injectOrderPreferences(
      ChoosePlaceActivity instance, OrderPreferences orderPreferences) {
    instance.orderPreferences = orderPreferences;
  }
}
