/*
 * Supplies CampaignApi instances to Dagger by asking the Retrofit provider for a client and
 * passing it to ApiModule.provideCampaignApi. This factory keeps no cached instance, so each get
 * call invokes the module method again.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.api.CampaignApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCampaignApiFactory implements Factory<CampaignApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCampaignApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignApi get() {
    return provideCampaignApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCampaignApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCampaignApiFactory(module, retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws here.
   */
  public static CampaignApi provideCampaignApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignApi(retrofit));
  }
}
