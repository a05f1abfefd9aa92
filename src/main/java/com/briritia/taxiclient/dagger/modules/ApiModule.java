/*
 * Provides the app's Retrofit client and the HTTP API interfaces built from it, each as a
 * singleton within the component that includes this module. RetrofitCreator creates the Retrofit
 * instance once, from AccountPreferences. Every API provider except the payment one builds its
 * interface from that shared instance through Retrofit.create.
 */
package com.briritia.taxiclient.dagger.modules;

import com.briritia.taxiclient.dataset.network.retrofit.RetrofitCreator;
import com.briritia.taxiclient.dataset.network.retrofit.api.CampaignApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.ClientApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.DirectionsApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.DriverApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.OrderApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.PaymentBePaidApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.PlacesApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.SecurityApi;
import com.briritia.taxiclient.dataset.network.retrofit.api.TripFeatureApi;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {
    /**
     * Scoped as a singleton, so all API interfaces below share one client configured from
     * AccountPreferences when it is first requested.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(AccountPreferences accountPreferences) {
        return RetrofitCreator.getRetrofit(accountPreferences);
    }

    @Singleton
    @Provides
    SecurityApi provideSecurityApi(Retrofit retrofit) {
        return retrofit.create(SecurityApi.class);
    }

    @Singleton
    @Provides
    ClientApi provideClientApi(Retrofit retrofit) {
        return retrofit.create(ClientApi.class);
    }

    @Singleton
    @Provides
    OrderApi provideOrderApi(Retrofit retrofit) {
        return retrofit.create(OrderApi.class);
    }

    @Singleton
    @Provides
    TripFeatureApi provideTripFeatureApi(Retrofit retrofit) {
        return retrofit.create(TripFeatureApi.class);
    }

    @Singleton
    @Provides
    CampaignApi provideCampaignApi(Retrofit retrofit) {
        return retrofit.create(CampaignApi.class);
    }

    @Singleton
    @Provides
    DriverApi provideDriverApi(Retrofit retrofit) {
        return retrofit.create(DriverApi.class);
    }

    @Singleton
    @Provides
    NotificationsApi provideNotificationsApi(Retrofit retrofit) {
        return retrofit.create(NotificationsApi.class);
    }

    @Singleton
    @Provides
    DirectionsApi provideDirectionsApi(Retrofit retrofit) {
        return retrofit.create(DirectionsApi.class);
    }

    /**
     * Unlike the other providers, this builds from the separate Retrofit returned by
     * RetrofitCreator.getRetrofitBePaid(). The injected Retrofit must still be resolvable for this
     * binding, but requests go through the other client.
     */
    @Singleton
    @Provides
    PaymentBePaidApi providePaymentBePaidApi(Retrofit retrofit) {
        return RetrofitCreator.getRetrofitBePaid().create(PaymentBePaidApi.class);
    }

    /**
     * Retrofit.create returns a proxy implementing the interface, and the singleton scope keeps
     * one proxy per component.
     */
    @Singleton
    @Provides
    PlacesApi providePlaceApi(Retrofit retrofit){
        return retrofit.create(PlacesApi.class);
    }

}
