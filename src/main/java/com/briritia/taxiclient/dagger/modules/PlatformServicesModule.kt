/*
 * Declares the Dagger bindings for the cloud-messaging instance id, the push interactor, the push
 * delegate and the location provider. The instance id and the location provider come from static
 * getInstance calls. The interactor is built from account preferences, the notification repository
 * and the instance id. The delegate then takes that interactor along with a Context, the
 * order-states interactor and Gson. Every binding is @Singleton, so a component with that scope
 * builds each one once and shares it.
 */
package com.briritia.taxiclient.dagger.modules

import android.content.Context

import com.briritia.platform.location.LocationProvider
import com.briritia.platform.location.LocationServiceProvider
import com.briritia.platform.push.PushServiceDelegate
import com.briritia.platform.push.iid.CloudMessagesInstanceId
import com.briritia.taxiclient.dataset.preferences.AccountPreferences
import com.briritia.taxiclient.fcm.FcmInteractor
import com.briritia.taxiclient.fcm.FcmInteractorImpl
import com.briritia.taxiclient.fcm.core.PushServiceDelegateImpl
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.google.gson.Gson

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The push and location services of the platform chosen in PlatformEnv. PlatformEnv.init must have
 * run before any of these is built.
 */
@Module
class PlatformServicesModule {

    @Provides
    @Singleton
    fun provideCloudMessagesInstanceId(): CloudMessagesInstanceId =
        CloudMessagesInstanceId.getInstance()

    /**
     * The instance id is already built before this method runs, so the Lazy handed to
     * FcmInteractorImpl only returns that same object.
     */
    @Provides
    @Singleton
    fun provideFcmInteractor(
        accountPrefs: AccountPreferences,
        notificationRepository: NotificationRepository,
        cloudMessagesInstanceId: CloudMessagesInstanceId
    ): FcmInteractor =
        FcmInteractorImpl(accountPrefs, notificationRepository, Lazy { cloudMessagesInstanceId })

    @Provides
    @Singleton
    fun provideFcmServiceDelegate(
        context: Context,
        orderStatesInteractor: OrderStatesInteractor,
        fcmInteractor: FcmInteractor,
        gson: Gson
    ): PushServiceDelegate =
        PushServiceDelegateImpl(context, orderStatesInteractor, fcmInteractor, gson)

    @Provides
    @Singleton
    fun provideLocationProvider(): LocationProvider = LocationServiceProvider.getInstance()
}
