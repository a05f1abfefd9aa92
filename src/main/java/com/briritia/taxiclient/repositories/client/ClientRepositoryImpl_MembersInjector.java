/*
 * Fills the clientApi, notificationsApi and campaignApi fields of an existing ClientRepositoryImpl
 * for Dagger. It keeps one Provider per field. injectMembers asks each provider for a value and
 * writes it through the matching static inject method. Those static methods can also be called on
 * their own to set a single field.
 */
package com.briritia.taxiclient.repositories.client;

import com.briritia.taxiclient.dataset.network.retrofit.api.CampaignApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientRepositoryImpl_MembersInjector implements MembersInjector<ClientRepositoryImpl> {
  private final Provider<ClientApi> clientApiProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<CampaignApi> campaignApiProvider;

  public ClientRepositoryImpl_MembersInjector(
      Provider<ClientApi> clientApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<CampaignApi> campaignApiProvider) {
    this.clientApiProvider = clientApiProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.campaignApiProvider = campaignApiProvider;
  }

  public static MembersInjector<ClientRepositoryImpl> create(
      Provider<ClientApi> clientApiProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<CampaignApi> campaignApiProvider) {
    return new ClientRepositoryImpl_MembersInjector(
        clientApiProvider, notificationsApiProvider, campaignApiProvider);
  }

  @Override
  public void injectMembers(ClientRepositoryImpl instance) {
    // Each injection calls get on the providers again, so whether instances are shared depends on
    // each provider's scope; the fields are assigned in this order.
    injectClientApi(instance, clientApiProvider.get());
    injectNotificationsApi(instance, notificationsApiProvider.get());
    injectCampaignApi(instance, campaignApiProvider.get());
  }

  public static void injectClientApi(ClientRepositoryImpl instance, ClientApi clientApi) {
    // The field is written directly, so ClientRepositoryImpl must keep these fields non-private
    // and in this same package.
    instance.clientApi = clientApi;
  }

  public static void injectNotificationsApi(
      ClientRepositoryImpl instance, NotificationsApi notificationsApi) {
    instance.notificationsApi = notificationsApi;
  }

  public static void injectCampaignApi(ClientRepositoryImpl instance, CampaignApi campaignApi) {
    instance.campaignApi = campaignApi;
  }
}
