/*
 * Builds the data layer: Gson, the location manager, and the repositories for security, client,
 * preferences, location, orders, drivers, places, sockets, directions, notifications and payment.
 * Most bindings are @Singleton, built once on first request and then reused. The directions and
 * notification repositories are unscoped and are built anew for each injection. Context and the
 * preference objects come from AppModule. The API objects and LocationProvider come from other
 * modules of the graph.
 */
package com.briritia.taxiclient.dagger.modules

import android.content.Context

import com.briritia.platform.location.LocationProvider
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.api.DirectionsApi
import com.briritia.taxiclient.dataset.network.retrofit.api.NotificationsApi
import com.briritia.taxiclient.dataset.network.retrofit.api.PaymentBePaidApi
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.dataset.preferences.UserPreferences
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository
import com.briritia.taxiclient.features.screens.notifications.NotificationRepositoryImpl
import com.briritia.taxiclient.repositories.client.ClientRepository
import com.briritia.taxiclient.repositories.client.ClientRepositoryImpl
import com.briritia.taxiclient.repositories.directions.DirectionsRepository
import com.briritia.taxiclient.repositories.directions.DorviToDirectionsRepositoryImpl
import com.briritia.taxiclient.repositories.driver.DriverRepository
import com.briritia.taxiclient.repositories.driver.DriverRepositoryImpl
import com.briritia.taxiclient.repositories.location.LocationRepository
import com.briritia.taxiclient.repositories.location.LocationRepositoryImpl
import com.briritia.taxiclient.repositories.order.OrderRepository
import com.briritia.taxiclient.repositories.order.OrderRepositoryImpl
import com.briritia.taxiclient.repositories.payment.PaymentRepository
import com.briritia.taxiclient.repositories.payment.PaymentRepositoryImpl
import com.briritia.taxiclient.repositories.place.PlaceRepository
import com.briritia.taxiclient.repositories.place.PlaceRepositoryImpl
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository
import com.briritia.taxiclient.repositories.preferences.PreferencesRepositoryImpl
import com.briritia.taxiclient.repositories.security.SecurityRepository
import com.briritia.taxiclient.repositories.security.SecurityRepositoryImpl
import com.briritia.taxiclient.repositories.sockets.SocketRepository
import com.briritia.taxiclient.repositories.sockets.SocketRepositoryImpl
import com.google.gson.Gson
import com.mk.location.RxLocationFactory
import com.mk.location.RxLocationManager
import com.mk.location.service.RxLocationAttributes

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {
    /**
     * One Gson instance with default settings is shared by all injection sites, so configuring it
     * here affects every one of them.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideSecurityApiRepository(): SecurityRepository = SecurityRepositoryImpl()

    @Provides
    @Singleton
    fun provideClientApiRepository(): ClientRepository = ClientRepositoryImpl()

    /**
     * Wraps the UserPreferences singleton from AppModule, so this repository and direct injectors
     * of UserPreferences read and write the same object.
     */
    @Provides
    @Singleton
    fun provideUserPreferencesRepository(userPreferences: UserPreferences): PreferencesRepository =
        PreferencesRepositoryImpl(userPreferences)

    /**
     * Receives the RxLocationManager singleton provided below, so this repository and any other
     * injector of RxLocationManager share one manager.
     */
    @Provides
    @Singleton
    fun provideLocationRepository(
        context: Context,
        locationManager: RxLocationManager
    ): LocationRepository = LocationRepositoryImpl(context, locationManager)

    /**
     * Built once with default RxLocationAttributes. Because the result is a singleton, changing
     * the attributes here changes them for every user of the manager.
     */
    @Provides
    @Singleton
    fun provideRxLocationManager(
        context: Context,
        locationProvider: LocationProvider
    ): RxLocationManager =
        RxLocationFactory.create(
            context,
            locationProvider,
            RxLocationAttributes()
        )

    @Provides
    @Singleton
    fun provideOrderRepository(): OrderRepository = OrderRepositoryImpl()

    @Provides
    @Singleton
    fun provideDriverRepository(): DriverRepository = DriverRepositoryImpl()

    @Provides
    @Singleton
    fun providePlaceRepository(): PlaceRepository = PlaceRepositoryImpl()

    /**
     * The token is read only once, when the singleton is first built. A token saved after that
     * is not passed to this repository.
     */
    @Provides
    @Singleton
    fun provideSocketRepository(accountPreferences: AccountPreferences): SocketRepository =
        SocketRepositoryImpl(accountPreferences.token)

    /**
     * No scope: each injection wraps the DirectionsApi in a new DorviToDirectionsRepositoryImpl,
     * so no state in one instance is shared with another.
     */
    @Provides
    fun provideDirectionsRepository(directionsApi: DirectionsApi): DirectionsRepository =
        DorviToDirectionsRepositoryImpl(directionsApi)

    /**
     * No scope: each injection builds a new NotificationRepositoryImpl around the
     * NotificationsApi.
     */
    @Provides
    fun provideNotificationRepository(notificationApi: NotificationsApi): NotificationRepository =
        NotificationRepositoryImpl(notificationApi)

    /**
     * The verification message is read from string resources once, when this singleton is first
     * built, using the Context's resources at that moment. A later configuration or locale change
     * leaves the string already passed to the repository unchanged.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        bePaidApi: PaymentBePaidApi,
        context: Context
    ): PaymentRepository =
        PaymentRepositoryImpl(bePaidApi, context.resources.getString(R.string.card_verification_sms_message))
}
