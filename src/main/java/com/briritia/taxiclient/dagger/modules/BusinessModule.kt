/*
 * Maps each business interactor interface to a new instance of its implementation. Only
 * OrderStatesInteractor is scoped @Singleton, so every injection of it within the component shares
 * one object. Each of the other thirteen providers runs again on every injection and returns a
 * fresh instance. Thirteen implementations are built with no constructor arguments.
 * TipsInteractorImpl is the only one that receives a dependency: the OrderPreferences binding,
 * which AppModule provides as a singleton.
 */
package com.briritia.taxiclient.dagger.modules

import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractor
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractor
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractor
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractor
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractor
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractor
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractor
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractor
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractor
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractor
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractorImpl
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractor
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractorImpl
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractorImpl
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractorImpl
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractor
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractorImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BusinessModule {
    /**
     * Unscoped, so each screen that injects WaitDriverInteractor gets its own instance, and any
     * state one instance holds is not seen by another injection site.
     */
    @Provides
    fun provideOrderTextInteractor(): WaitDriverInteractor {
        return WaitDriverInteractorImpl()
    }

    @Provides
    fun provideOrdersHistoryInteractor(): OrdersHistoryInteractor {
        return OrdersHistoryInteractorImpl()
    }

    @Provides
    fun provideOrderAcceptedInteractor(): OrderAcceptedInteractor {
        return OrderAcceptedInteractorImpl()
    }

    /**
     * Singleton scope makes this the one instance shared across the component;
     * SavedPlacesInteractorImpl, for example, injects it to start orders. Removing the annotation
     * would give each injection site a separate OrderStatesInteractorImpl with separate state.
     */
    @Provides
    @Singleton
    fun provideOrderStatesInteractor(): OrderStatesInteractor {
        return OrderStatesInteractorImpl()
    }

    @Provides
    fun provideAcceptInteractor(): AcceptOrderInteractor {
        return AcceptOrderInteractorImpl()
    }

    @Provides
    fun provideOrdersScreensInteractor(): OrdersScreensInteractor {
        return OrdersScreensInteractorImpl()
    }

    @Provides
    fun provideDriverInfoInteractor(): DriverInfoInteractor {
        return DriverInfoInteractorImpl()
    }

    @Provides
    fun provideCheckInteractor(): CheckInteractor {
        return CheckInteractorImpl()
    }

    @Provides
    fun provideTripStatusInteractor(): TripStatusInteractor {
        return TripStatusInteractorImpl()
    }

    @Provides
    fun providePathMapInteractor(): PathMapInteractor {
        return PathMapInteractorImpl()
    }

    @Provides
    fun provideErrorSyncStateInteractor(): ErrorSyncStateInteractor {
        return ErrorSyncStateInteractorImpl()
    }

    @Provides
    fun provideRetrySignInInteractor(): RetrySignInInteractor {
        return RetrySignInInteractorImpl()
    }

    @Provides
    fun provideOfferInteractor(): OfferInteractor {
        return OfferInteractorImpl()
    }

    /**
     * Dagger resolves prefs from the graph before calling this provider. The same OrderPreferences
     * object, built once in AppModule, is therefore passed to every TipsInteractorImpl, even
     * though each injection creates a new interactor.
     */
    @Provides
    fun provideTipsInteractor(prefs: OrderPreferences): TipsInteractor {
        return TipsInteractorImpl(prefs)
    }
}
