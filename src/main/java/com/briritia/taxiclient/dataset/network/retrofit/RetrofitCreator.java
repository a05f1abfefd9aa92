package com.briritia.taxiclient.dataset.network.retrofit;

import com.briritia.taxiclient.BuildConfig;
import com.briritia.taxiclient.dataset.network.socket.SocketConstants;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the two Retrofit instances: the app's own server and the card gateway. Each base URL can
 * be replaced by a system property (taxi.api.url, taxi.bepaid.url); without one the built-in URL
 * is used.
 */
public class RetrofitCreator {

    public static final String API_URL_PROPERTY = "taxi.api.url";
    public static final String BE_PAID_URL_PROPERTY = "taxi.bepaid.url";

    private static final String BE_PAID_BASE_URL = "https://gateway.bepaid.by/";

    /**
     * The token is read from AccountPreferences on every request, so a token stored after sign-in
     * is sent by the same Retrofit. An empty token means signed out, and no header is sent.
     */
    public static Retrofit getRetrofit(final AccountPreferences accountPreferences) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = accountPreferences.getToken();
                    if (!token.isEmpty()) {
                        request.header(SocketConstants.ACCESS_TOKEN, token);
                    }
                    return chain.proceed(request.build());
                })
                .build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, BuildConfig.API_BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The card gateway gets no Access-Token: the app's token is for its own server only.
     */
    public static Retrofit getRetrofitBePaid() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BE_PAID_URL_PROPERTY, BE_PAID_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
