/*
 * Wires the taxi client's objects together with Dagger: a builder gathers module instances, and
 * the component turns them into a graph of providers that feed objects into presenters,
 * interactors, repositories, the App and push-service classes. The component sets up every
 * provider once, in its constructor, across two initializer methods. Most providers are wrapped in
 * DoubleCheck, so each of those objects is created on first use and then shared by every later
 * injection from the same component. Each public inject call hands an already constructed object
 * to a private helper, which fills its fields through the matching MembersInjector. A PushService
 * is the one type reached through a subcomponent, looked up via a dispatching Android injector
 * that the App receives.
 */
package com.briritia.taxiclient.dagger.components;

import android.content.Context;

import com.briritia.platform.location.LocationProvider;
import com.briritia.platform.push.PushServiceDelegate;
import com.briritia.platform.push.iid.CloudMessagesInstanceId;
import com.briritia.platformcommon.PushService;
import com.briritia.platformcommon.PushService_MembersInjector;
import com.briritia.taxiclient.App;
import com.briritia.taxiclient.App_MembersInjector;
import com.briritia.taxiclient.business.addplace.AddPlaceInteractorImpl;
import com.briritia.taxiclient.business.addplace.AddPlaceInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractorImpl;
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.editprofile.EditProfileInteractorImpl;
import com.briritia.taxiclient.business.editprofile.EditProfileInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.loginactivity.LoginActivityInteractorImpl;
import com.briritia.taxiclient.business.loginactivity.LoginActivityInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.order.OrderInteractorImpl;
import com.briritia.taxiclient.business.order.OrderInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.profile.ProfileInteractorImpl;
import com.briritia.taxiclient.business.profile.ProfileInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.recoverycodeinteractor.GetRecoveryCodeInteractorImpl;
import com.briritia.taxiclient.business.recoverycodeinteractor.GetRecoveryCodeInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.recoverycodeinteractor.SendRecoveryCodeInteractorImpl;
import com.briritia.taxiclient.business.recoverycodeinteractor.SendRecoveryCodeInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.registrationcodeinteractor.RegistrationCodeInteractorImpl;
import com.briritia.taxiclient.business.registrationcodeinteractor.RegistrationCodeInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.registrationinteractor.RegistrationInteractorImpl;
import com.briritia.taxiclient.business.registrationinteractor.RegistrationInteractorImpl_MembersInjector;
import com.briritia.taxiclient.business.savedplaces.SavedPlacesInteractorImpl;
import com.briritia.taxiclient.business.savedplaces.SavedPlacesInteractorImpl_MembersInjector;
import com.briritia.taxiclient.dagger.modules.AndroidModule_ContributePlatformPushService;
import com.briritia.taxiclient.dagger.modules.ApiModule;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideCampaignApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideClientApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideDirectionsApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideDriverApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideNotificationsApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideOrderApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvidePaymentBePaidApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvidePlaceApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideRetrofitFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideSecurityApiFactory;
import com.briritia.taxiclient.dagger.modules.ApiModule_ProvideTripFeatureApiFactory;
import com.briritia.taxiclient.dagger.modules.AppModule;
import com.briritia.taxiclient.dagger.modules.AppModule_ProvideAccountPreferencesFactory;
import com.briritia.taxiclient.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.briritia.taxiclient.dagger.modules.AppModule_ProvideOrderPreferencesFactory;
import com.briritia.taxiclient.dagger.modules.AppModule_ProvideSoundServiceFactory;
import com.briritia.taxiclient.dagger.modules.AppModule_ProvideUserPreferencesFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideAcceptInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideCheckInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideDriverInfoInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideErrorSyncStateInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOfferInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOrderAcceptedInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOrderStatesInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOrderTextInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOrdersHistoryInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideOrdersScreensInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvidePathMapInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideRetrySignInInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideTipsInteractorFactory;
import com.briritia.taxiclient.dagger.modules.BusinessModule_ProvideTripStatusInteractorFactory;
import com.briritia.taxiclient.dagger.modules.DataModule;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideClientApiRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideDirectionsRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideDriverRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideGsonFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideLocationRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideNotificationRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideOrderRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvidePaymentRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvidePlaceRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideRxLocationManagerFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideSecurityApiRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideSocketRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.DataModule_ProvideUserPreferencesRepositoryFactory;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule_ProvideFcmInteractorFactory;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule_ProvideFcmServiceDelegateFactory;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule_ProvideLocationProviderFactory;
import com.briritia.taxiclient.dagger.modules.RoomModule;
import com.briritia.taxiclient.dagger.modules.RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory;
import com.briritia.taxiclient.dagger.modules.RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory;
import com.briritia.taxiclient.dataset.db.core.DorvitoDatabase;
import com.briritia.taxiclient.dataset.db.dao.CreditCardDao;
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
import com.briritia.taxiclient.dataset.preferences.OrderPreferences;
import com.briritia.taxiclient.dataset.preferences.UserPreferences;
import com.briritia.taxiclient.fcm.FcmInteractor;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.OfferPresenter;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.OfferPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractorImpl;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.notifications.NotificationPresenter;
import com.briritia.taxiclient.features.screens.notifications.NotificationPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.notifications.NotificationRepository;
import com.briritia.taxiclient.features.screens.order_screens.change_payment_type.ChangePaymentTypeFragment;
import com.briritia.taxiclient.features.screens.order_screens.change_payment_type.ChangePaymentTypeFragment_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.CheckPresenter;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.CheckPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.AcceptOrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.AcceptOrderPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.DriverInfoPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.DriverInfoPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.OrdersHistoryPresenter;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.OrdersHistoryPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStatePresenter;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStatePresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusPresenter;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusPresenter_MembersInjector;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentMvpFragment;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentMvpFragment_MembersInjector;
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardInteractorImpl;
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.screens.payment.tips.TipsInteractor;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity_MembersInjector;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business.ChoosePlaceInteractorImpl;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business.ChoosePlaceInteractorImpl_MembersInjector;
import com.briritia.taxiclient.features.services.order_service.OrderStatesService;
import com.briritia.taxiclient.features.services.order_service.OrderStatesService_MembersInjector;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractorImpl;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractorImpl_MembersInjector;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.client.ClientRepositoryImpl;
import com.briritia.taxiclient.repositories.client.ClientRepositoryImpl_MembersInjector;
import com.briritia.taxiclient.repositories.directions.DirectionsRepository;
import com.briritia.taxiclient.repositories.driver.DriverRepository;
import com.briritia.taxiclient.repositories.driver.DriverRepositoryImpl;
import com.briritia.taxiclient.repositories.driver.DriverRepositoryImpl_MembersInjector;
import com.briritia.taxiclient.repositories.location.LocationRepository;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.order.OrderRepositoryImpl;
import com.briritia.taxiclient.repositories.order.OrderRepositoryImpl_MembersInjector;
import com.briritia.taxiclient.repositories.payment.PaymentRepository;
import com.briritia.taxiclient.repositories.place.PlaceRepository;
import com.briritia.taxiclient.repositories.place.PlaceRepositoryImpl;
import com.briritia.taxiclient.repositories.place.PlaceRepositoryImpl_MembersInjector;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.security.SecurityRepository;
import com.briritia.taxiclient.repositories.security.SecurityRepositoryImpl;
import com.briritia.taxiclient.repositories.security.SecurityRepositoryImpl_MembersInjector;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepositoryImpl;
import com.briritia.taxiclient.repositories.sound.SoundRepository;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.RetrySignInPresenter;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.RetrySignInPresenter_MembersInjector;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractorImpl;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractorImpl_MembersInjector;
import com.google.gson.Gson;
import com.mk.location.RxLocationManager;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Entry point for building the application component; it has no state of its own and exists only
 * to hand out a Builder.
 */
public final class DaggerAppComponent {
  /**
   * Private so the class can't be instantiated; callers must go through builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so two calls can yield two independent components with
   * separate singleton sets.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(); every setter returns the same Builder so calls can
   * be chained in any order, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Module fields stay null until their setter runs; build() decides for each null field whether
     * to create a default or to fail.
     */
    private ApiModule apiModule;

    private AppModule appModule;

    private BusinessModule businessModule;

    private DataModule dataModule;

    private PlatformServicesModule platformServicesModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a null never reaches build(); the same check guards all six setters.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder businessModule(BusinessModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder platformServicesModule(PlatformServicesModule platformServicesModule) {
      this.platformServicesModule = Preconditions.checkNotNull(platformServicesModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Resolves the module set and creates the component; each call makes a new component, so
     * objects shared inside one component are not shared with another built from the same Builder.
     */
    public AppComponent build() {
      // ApiModule, BusinessModule, DataModule and PlatformServicesModule fall back to a new
      // instance built with their no-argument constructor when no setter was called.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // AppModule has no default here: if appModule(...) was never called this throws
      // IllegalStateException naming AppModule, and no component is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (platformServicesModule == null) {
        this.platformServicesModule = new PlatformServicesModule();
      }
      // RoomModule is also mandatory; leaving it unset makes build() throw in the same way as for
      // AppModule.
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // The modules are passed positionally, so this order must match the AppComponentImpl
      // constructor's parameter list.
      return new AppComponentImpl(apiModule, appModule, businessModule, dataModule, platformServicesModule, roomModule);
    }
  }

  /**
   * Creates push-service subcomponents on demand; it holds only the parent component so each
   * subcomponent can read the parent's providers.
   */
  private static final class PushServiceSubcomponentFactory implements AndroidModule_ContributePlatformPushService.PushServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PushServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call returns a new subcomponent; a null service throws NullPointerException before
     * anything is built.
     */
    @Override
    public AndroidModule_ContributePlatformPushService.PushServiceSubcomponent create(PushService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent that injects a single PushService; it keeps no objects of its own and draws
   * everything from the parent component.
   */
  private static final class PushServiceSubcomponentImpl implements AndroidModule_ContributePlatformPushService.PushServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PushServiceSubcomponentImpl pushServiceSubcomponentImpl = this;

    /**
     * The service passed in is not stored; only the parent reference is kept for later provider
     * lookups.
     */
    private PushServiceSubcomponentImpl(AppComponentImpl appComponentImpl, PushService arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Hands the service a Lazy rather than the delegate itself, so the delegate and its dependency
     * chain are only built when the service first calls get() on it.
     */
    private PushService injectPushService(PushService instance) {
      // Because provideFcmServiceDelegateProvider is already a memoizing DoubleCheck, every
      // PushService injected from this component resolves to the same delegate instance.
      PushService_MembersInjector.injectDelegateLazy(instance, DoubleCheck.lazy(appComponentImpl.provideFcmServiceDelegateProvider));
      return instance;
    }

    /**
     * Required by the subcomponent interface; the dispatching injector calls this after
     * create(...) to fill the service's fields.
     */
    @Override
    public void inject(PushService arg0) {
      injectPushService(arg0);
    }
  }

  /**
   * Holds the whole provider graph for one component instance; each DoubleCheck-wrapped provider
   * here acts as a singleton scoped to this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to subcomponent factories so that they can reach this component's
     * providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept as fields because helper methods such as tipsInteractor() and the presenter injectors
     * call the business module long after construction; the other modules are only needed while
     * the initializers run.
     */
    private final BusinessModule businessModule;

    /**
     * Read later by directionsRepository() and notificationRepository(), which build a new
     * repository on every call.
     */
    private final DataModule dataModule;

    /**
     * Provider fields are assigned once in initialize or initialize2 and never changed afterwards;
     * calling get() on one that is still null would throw NullPointerException, so every read
     * comes after construction.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AccountPreferences> provideAccountPreferencesProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<SecurityApi> provideSecurityApiProvider;

    private Provider<SecurityRepository> provideSecurityApiRepositoryProvider;

    private Provider<SocketRepository> provideSocketRepositoryProvider;

    private Provider<OrderStatesInteractor> provideOrderStatesInteractorProvider;

    private Provider<ClientApi> provideClientApiProvider;

    private Provider<ClientRepository> provideClientApiRepositoryProvider;

    private Provider<UserPreferences> provideUserPreferencesProvider;

    private Provider<PreferencesRepository> provideUserPreferencesRepositoryProvider;

    private Provider<NotificationsApi> provideNotificationsApiProvider;

    private Provider<NotificationRepository> provideNotificationRepositoryProvider;

    private Provider<CloudMessagesInstanceId> provideCloudMessagesInstanceIdProvider;

    private Provider<FcmInteractor> provideFcmInteractorProvider;

    private Provider<CampaignApi> provideCampaignApiProvider;

    private Provider<LocationProvider> provideLocationProvider;

    private Provider<RxLocationManager> provideRxLocationManagerProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<PlaceRepository> providePlaceRepositoryProvider;

    private Provider<OrderApi> provideOrderApiProvider;

    private Provider<TripFeatureApi> provideTripFeatureApiProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<DriverRepository> provideDriverRepositoryProvider;

    private Provider<SoundRepository> provideSoundServiceProvider;

    private Provider<DirectionsApi> provideDirectionsApiProvider;

    private Provider<DriverApi> provideDriverApiProvider;

    /**
     * Supplies a new PushServiceSubcomponentFactory on each get(); the anonymous provider that
     * fills this field is defined in initialize2.
     */
    private Provider<AndroidModule_ContributePlatformPushService.PushServiceSubcomponent.Factory> pushServiceSubcomponentFactoryProvider;

    /**
     * Raw type because the map's values are providers of differently typed factories; it maps
     * PushService.class to the factory provider above.
     */
    private Provider injectorMapProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new DispatchingAndroidInjector over the
     * same map.
     */
    private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private Provider<PlacesApi> providePlaceApiProvider;

    private Provider<OrderPreferences> provideOrderPreferencesProvider;

    private Provider<DorvitoDatabase> providesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider;

    private Provider<CreditCardDao> providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider;

    private Provider<PaymentBePaidApi> providePaymentBePaidApiProvider;

    private Provider<PaymentRepository> providePaymentRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PushServiceDelegate> provideFcmServiceDelegateProvider;

    /**
     * Stores the two modules needed after construction, then builds every provider; a component is
     * fully wired once this constructor returns.
     */
    private AppComponentImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        BusinessModule businessModuleParam, DataModule dataModuleParam,
        PlatformServicesModule platformServicesModuleParam, RoomModule roomModuleParam) {
      this.businessModule = businessModuleParam;
      this.dataModule = dataModuleParam;
      // initialize must run before initialize2: the second reads providers set by the first, such
      // as provideRetrofitProvider and provideOrderStatesInteractorProvider, and a factory created
      // while one of those fields is still null would capture null.
      initialize(apiModuleParam, appModuleParam, businessModuleParam, dataModuleParam, platformServicesModuleParam, roomModuleParam);
      initialize2(apiModuleParam, appModuleParam, businessModuleParam, dataModuleParam, platformServicesModuleParam, roomModuleParam);

    }

    /**
     * First half of the provider graph. Each factory captures the provider objects passed to it at
     * creation time, so within this method a provider must be assigned before any line that passes
     * it on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final BusinessModule businessModuleParam, final DataModule dataModuleParam,
        final PlatformServicesModule platformServicesModuleParam, final RoomModule roomModuleParam) {
      // Root of most chains: preferences, location, sound and order state all read the application
      // context from this single memoized provider.
      this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
      // Account preferences need the context provider above, so this line must stay below it.
      this.provideAccountPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAccountPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
      // Retrofit is built from account preferences; every API interface in this component comes
      // from this one memoized Retrofit, so the whole chain runs Context, then AccountPreferences,
      // then Retrofit, then each API.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideAccountPreferencesProvider));
      // Each API provider is memoized, so every injection point that asks for SecurityApi from
      // this component shares the same instance.
      this.provideSecurityApiProvider = DoubleCheck.provider(ApiModule_ProvideSecurityApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // The security repository comes from DataModule with no other provider inputs; it is a
      // separate object from any SecurityRepositoryImpl handed to inject(SecurityRepositoryImpl).
      this.provideSecurityApiRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSecurityApiRepositoryFactory.create(dataModuleParam));
      // The socket repository depends only on account preferences and is shared by login,
      // registration, drawer, order-state, trip-status, path-map and retry-sign-in injections.
      this.provideSocketRepositoryProvider = DoubleCheck.provider(DataModule_ProvideSocketRepositoryFactory.create(dataModuleParam, provideAccountPreferencesProvider));
      // BusinessModule creates the order-states interactor with no other provider inputs; being
      // memoized, the many interactors that receive it all share one instance.
      this.provideOrderStatesInteractorProvider = DoubleCheck.provider(BusinessModule_ProvideOrderStatesInteractorFactory.create(businessModuleParam));
      this.provideClientApiProvider = DoubleCheck.provider(ApiModule_ProvideClientApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // Like the security repository, the client repository is built by DataModule alone and then
      // shared by every injection that asks for it.
      this.provideClientApiRepositoryProvider = DoubleCheck.provider(DataModule_ProvideClientApiRepositoryFactory.create(dataModuleParam));
      this.provideUserPreferencesProvider = DoubleCheck.provider(AppModule_ProvideUserPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
      // Wraps the user preferences provider, so the user preferences object must exist first and
      // both are shared component-wide.
      this.provideUserPreferencesRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserPreferencesRepositoryFactory.create(dataModuleParam, provideUserPreferencesProvider));
      this.provideNotificationsApiProvider = DoubleCheck.provider(ApiModule_ProvideNotificationsApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // The only provider here not wrapped in DoubleCheck: each get() builds a new notification
      // repository from the shared notifications API.
      this.provideNotificationRepositoryProvider = DataModule_ProvideNotificationRepositoryFactory.create(dataModuleParam, provideNotificationsApiProvider);
      this.provideCloudMessagesInstanceIdProvider = DoubleCheck.provider(PlatformServicesModule_ProvideCloudMessagesInstanceIdFactory.create(platformServicesModuleParam));
      // The Fcm interactor is memoized, so it reads the unmemoized notification repository
      // provider only once, on its first get(), and keeps that one repository.
      this.provideFcmInteractorProvider = DoubleCheck.provider(PlatformServicesModule_ProvideFcmInteractorFactory.create(platformServicesModuleParam, provideAccountPreferencesProvider, provideNotificationRepositoryProvider, provideCloudMessagesInstanceIdProvider));
      this.provideCampaignApiProvider = DoubleCheck.provider(ApiModule_ProvideCampaignApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // The location provider has no inputs here beyond the platform services module.
      this.provideLocationProvider = DoubleCheck.provider(PlatformServicesModule_ProvideLocationProviderFactory.create(platformServicesModuleParam));
      // Combines the application context with the location provider; the location repository on
      // the next line depends on this manager, so the two lines must keep this order.
      this.provideRxLocationManagerProvider = DoubleCheck.provider(DataModule_ProvideRxLocationManagerFactory.create(dataModuleParam, provideApplicationContextProvider, provideLocationProvider));
      this.provideLocationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLocationRepositoryFactory.create(dataModuleParam, provideApplicationContextProvider, provideRxLocationManagerProvider));
      // Place, order and driver repositories come from DataModule without provider inputs; each is
      // memoized.
      this.providePlaceRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePlaceRepositoryFactory.create(dataModuleParam));
      this.provideOrderApiProvider = DoubleCheck.provider(ApiModule_ProvideOrderApiFactory.create(apiModuleParam, provideRetrofitProvider));
      this.provideTripFeatureApiProvider = DoubleCheck.provider(ApiModule_ProvideTripFeatureApiFactory.create(apiModuleParam, provideRetrofitProvider));
      this.provideOrderRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOrderRepositoryFactory.create(dataModuleParam));
      this.provideDriverRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDriverRepositoryFactory.create(dataModuleParam));
      // The sound repository is built from the application context and is only injected into
      // OrderStatesInteractorImpl.
      this.provideSoundServiceProvider = DoubleCheck.provider(AppModule_ProvideSoundServiceFactory.create(appModuleParam, provideApplicationContextProvider));
      // The directions API is memoized, though directionsRepository() wraps it in a fresh
      // repository on every call.
      this.provideDirectionsApiProvider = DoubleCheck.provider(ApiModule_ProvideDirectionsApiFactory.create(apiModuleParam, provideRetrofitProvider));
    }

    /**
     * Second half of the provider graph; it relies on fields set in initialize, so the constructor
     * must call it afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final BusinessModule businessModuleParam, final DataModule dataModuleParam,
        final PlatformServicesModule platformServicesModuleParam, final RoomModule roomModuleParam) {
      // Last API provider, created from the same shared Retrofit as the rest.
      this.provideDriverApiProvider = DoubleCheck.provider(ApiModule_ProvideDriverApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // Anonymous provider returning a new factory per get(); the factory is cheap and stateless
      // apart from the parent reference.
      this.pushServiceSubcomponentFactoryProvider = new Provider<AndroidModule_ContributePlatformPushService.PushServiceSubcomponent.Factory>() {
        @Override
        public AndroidModule_ContributePlatformPushService.PushServiceSubcomponent.Factory get() {
          return new PushServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Builds a one-entry map from PushService.class to the factory provider; the factory itself
      // is not created until an injection looks that key up.
      this.injectorMapProvider = MapProviderFactory.builder(1).put(PushService.class, (Provider) pushServiceSubcomponentFactoryProvider).build();
      // The dispatching injector looks an object's class up in the class-keyed map and uses the
      // matching factory to build a subcomponent and inject it; the second, string-keyed map is
      // empty, so PushService is the only type it can serve.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(injectorMapProvider, MapFactory.emptyMapProvider());
      this.providePlaceApiProvider = DoubleCheck.provider(ApiModule_ProvidePlaceApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // Order preferences are shared by the choose-place activity, the choose-payment interactor
      // and every tips interactor this component builds.
      this.provideOrderPreferencesProvider = DoubleCheck.provider(AppModule_ProvideOrderPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
      // The Room database is memoized, so at most one database object exists per component.
      this.providesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider = DoubleCheck.provider(RoomModule_ProvidesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory.create(roomModuleParam));
      // The credit card DAO is built from that single database and is itself memoized; the
      // add-card and choose-payment interactors receive the same DAO.
      this.providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider = DoubleCheck.provider(RoomModule_ProvidesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseFactory.create(roomModuleParam, providesRoomDatabase$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider));
      this.providePaymentBePaidApiProvider = DoubleCheck.provider(ApiModule_ProvidePaymentBePaidApiFactory.create(apiModuleParam, provideRetrofitProvider));
      // The payment repository combines the payment API with the application context; both are
      // assigned earlier, initialize having set the context.
      this.providePaymentRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePaymentRepositoryFactory.create(dataModuleParam, providePaymentBePaidApiProvider, provideApplicationContextProvider));
      // One Gson instance per component; it is read only by the push-service delegate below.
      this.provideGsonProvider = DoubleCheck.provider(DataModule_ProvideGsonFactory.create(dataModuleParam));
      // Built last because it reads the context, order-states and Fcm interactor providers from
      // initialize and the Gson provider from the line above; PushService receives it lazily.
      this.provideFcmServiceDelegateProvider = DoubleCheck.provider(PlatformServicesModule_ProvideFcmServiceDelegateFactory.create(platformServicesModuleParam, provideApplicationContextProvider, provideOrderStatesInteractorProvider, provideFcmInteractorProvider, provideGsonProvider));
    }

    /**
     * Each public inject method forwards to a private helper and drops the returned instance; the
     * object must already be constructed, since this component only sets fields on it.
     */
    @Override
    public void inject(SecurityRepositoryImpl arg0) {
      injectSecurityRepositoryImpl(arg0);
    }

    @Override
    public void inject(GetRecoveryCodeInteractorImpl arg0) {
      injectGetRecoveryCodeInteractorImpl(arg0);
    }

    @Override
    public void inject(LoginActivityInteractorImpl arg0) {
      injectLoginActivityInteractorImpl(arg0);
    }

    @Override
    public void inject(RegistrationInteractorImpl arg0) {
      injectRegistrationInteractorImpl(arg0);
    }

    @Override
    public void inject(SendRecoveryCodeInteractorImpl arg0) {
      injectSendRecoveryCodeInteractorImpl(arg0);
    }

    @Override
    public void inject(RegistrationCodeInteractorImpl arg0) {
      injectRegistrationCodeInteractorImpl(arg0);
    }

    @Override
    public void inject(DrawerActivityInteractorImpl arg0) {
      injectDrawerActivityInteractorImpl(arg0);
    }

    @Override
    public void inject(ClientRepositoryImpl arg0) {
      injectClientRepositoryImpl(arg0);
    }

    @Override
    public void inject(ProfileInteractorImpl arg0) {
      injectProfileInteractorImpl(arg0);
    }

    @Override
    public void inject(EditProfileInteractorImpl arg0) {
      injectEditProfileInteractorImpl(arg0);
    }

    @Override
    public void inject(ChoosePlaceInteractorImpl arg0) {
      injectChoosePlaceInteractorImpl(arg0);
    }

    @Override
    public void inject(SavedPlacesInteractorImpl arg0) {
      injectSavedPlacesInteractorImpl(arg0);
    }

    @Override
    public void inject(OrderRepositoryImpl arg0) {
      injectOrderRepositoryImpl(arg0);
    }

    @Override
    public void inject(OrderInteractorImpl arg0) {
      injectOrderInteractorImpl(arg0);
    }

    @Override
    public void inject(MakeOrderInteractorImpl arg0) {
      injectMakeOrderInteractorImpl(arg0);
    }

    @Override
    public void inject(WaitDriverPresenter arg0) {
      injectWaitDriverPresenter(arg0);
    }

    @Override
    public void inject(WaitDriverInteractorImpl arg0) {
      injectWaitDriverInteractorImpl(arg0);
    }

    @Override
    public void inject(AddPlaceInteractorImpl arg0) {
      injectAddPlaceInteractorImpl(arg0);
    }

    @Override
    public void inject(OrdersHistoryInteractorImpl arg0) {
      injectOrdersHistoryInteractorImpl(arg0);
    }

    @Override
    public void inject(OrdersHistoryPresenter arg0) {
      injectOrdersHistoryPresenter(arg0);
    }

    @Override
    public void inject(OrderAcceptedInteractorImpl arg0) {
      injectOrderAcceptedInteractorImpl(arg0);
    }

    @Override
    public void inject(OrderAcceptedPresenter arg0) {
      injectOrderAcceptedPresenter(arg0);
    }

    @Override
    public void inject(MakeOrderPresenter arg0) {
      injectMakeOrderPresenter(arg0);
    }

    @Override
    public void inject(OrderStatesInteractorImpl arg0) {
      injectOrderStatesInteractorImpl(arg0);
    }

    @Override
    public void inject(AcceptOrderPresenter arg0) {
      injectAcceptOrderPresenter(arg0);
    }

    @Override
    public void inject(AcceptOrderInteractorImpl arg0) {
      injectAcceptOrderInteractorImpl(arg0);
    }

    @Override
    public void inject(OrdersScreensInteractorImpl arg0) {
      injectOrdersScreensInteractorImpl(arg0);
    }

    @Override
    public void inject(OrderPresenter arg0) {
      injectOrderPresenter(arg0);
    }

    @Override
    public void inject(DriverInfoInteractorImpl arg0) {
      injectDriverInfoInteractorImpl(arg0);
    }

    @Override
    public void inject(DriverInfoPresenter arg0) {
      injectDriverInfoPresenter(arg0);
    }

    @Override
    public void inject(CheckInteractorImpl arg0) {
      injectCheckInteractorImpl(arg0);
    }

    @Override
    public void inject(CheckPresenter arg0) {
      injectCheckPresenter(arg0);
    }

    @Override
    public void inject(TripStatusInteractorImpl arg0) {
      injectTripStatusInteractorImpl(arg0);
    }

    @Override
    public void inject(TripStatusPresenter arg0) {
      injectTripStatusPresenter(arg0);
    }

    @Override
    public void inject(PathMapPresenter arg0) {
      injectPathMapPresenter(arg0);
    }

    @Override
    public void inject(PathMapInteractorImpl arg0) {
      injectPathMapInteractorImpl(arg0);
    }

    @Override
    public void inject(ErrorSyncStatePresenter arg0) {
      injectErrorSyncStatePresenter(arg0);
    }

    @Override
    public void inject(ErrorSyncStateInteractorImpl arg0) {
      injectErrorSyncStateInteractorImpl(arg0);
    }

    @Override
    public void inject(OrderStatesService arg0) {
      injectOrderStatesService(arg0);
    }

    @Override
    public void inject(RetrySignInPresenter arg0) {
      injectRetrySignInPresenter(arg0);
    }

    @Override
    public void inject(RetrySignInInteractorImpl arg0) {
      injectRetrySignInInteractorImpl(arg0);
    }

    @Override
    public void inject(OfferPresenter arg0) {
      injectOfferPresenter(arg0);
    }

    @Override
    public void inject(OfferInteractorImpl arg0) {
      injectOfferInteractorImpl(arg0);
    }

    @Override
    public void inject(DriverRepositoryImpl arg0) {
      injectDriverRepositoryImpl(arg0);
    }

    @Override
    public void inject(App arg0) {
      injectApp(arg0);
    }

    @Override
    public void inject(PlaceRepositoryImpl arg0) {
      injectPlaceRepositoryImpl(arg0);
    }

    @Override
    public void inject(NotificationPresenter arg0) {
      injectNotificationPresenter(arg0);
    }

    @Override
    public void inject(ChoosePaymentMvpFragment arg0) {
      injectChoosePaymentMvpFragment(arg0);
    }

    @Override
    public void inject(ChoosePlaceActivity arg0) {
      injectChoosePlaceActivity(arg0);
    }

    @Override
    public void inject(AddCreditCardInteractorImpl arg0) {
      injectAddCreditCardInteractorImpl(arg0);
    }

    @Override
    public void inject(ChoosePaymentInteractorImpl arg0) {
      injectChoosePaymentInteractorImpl(arg0);
    }

    @Override
    public void inject(ChangePaymentTypeFragment arg0) {
      injectChangePaymentTypeFragment(arg0);
    }

    @Override
    public void inject(SocketRepositoryImpl addPlaceInteractorImpl) {
    }

    /**
     * SecurityRepositoryImpl gets the Retrofit SecurityApi itself, not the repository built by
     * DataModule.
     */
    private SecurityRepositoryImpl injectSecurityRepositoryImpl(SecurityRepositoryImpl instance) {
      SecurityRepositoryImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiProvider.get());
      return instance;
    }

    /**
     * The injector method named injectSecurityApi here receives the SecurityRepository from
     * DataModule, not the Retrofit API interface.
     */
    private GetRecoveryCodeInteractorImpl injectGetRecoveryCodeInteractorImpl(
        GetRecoveryCodeInteractorImpl instance) {
      GetRecoveryCodeInteractorImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiRepositoryProvider.get());
      return instance;
    }

    /**
     * Login gets the security repository, account preferences, socket repository and order-states
     * interactor; all four are component-wide singletons, so state kept in them is visible to
     * every other class that shares them.
     */
    private LoginActivityInteractorImpl injectLoginActivityInteractorImpl(
        LoginActivityInteractorImpl instance) {
      LoginActivityInteractorImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiRepositoryProvider.get());
      LoginActivityInteractorImpl_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
      LoginActivityInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      LoginActivityInteractorImpl_MembersInjector.injectOrderStateInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * Unlike the recovery-code interactors, registration receives the Retrofit SecurityApi
     * directly.
     */
    private RegistrationInteractorImpl injectRegistrationInteractorImpl(
        RegistrationInteractorImpl instance) {
      RegistrationInteractorImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiProvider.get());
      return instance;
    }

    private SendRecoveryCodeInteractorImpl injectSendRecoveryCodeInteractorImpl(
        SendRecoveryCodeInteractorImpl instance) {
      SendRecoveryCodeInteractorImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiRepositoryProvider.get());
      return instance;
    }

    /**
     * Registration-code injection uses the same three shared collaborators as login, except that
     * the security dependency is the raw API rather than the repository.
     */
    private RegistrationCodeInteractorImpl injectRegistrationCodeInteractorImpl(
        RegistrationCodeInteractorImpl instance) {
      RegistrationCodeInteractorImpl_MembersInjector.injectSecurityApi(instance, provideSecurityApiProvider.get());
      RegistrationCodeInteractorImpl_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
      RegistrationCodeInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      RegistrationCodeInteractorImpl_MembersInjector.injectOrderStateInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * The drawer interactor gets five shared objects, including the memoized Fcm interactor that
     * the App also receives.
     */
    private DrawerActivityInteractorImpl injectDrawerActivityInteractorImpl(
        DrawerActivityInteractorImpl instance) {
      DrawerActivityInteractorImpl_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
      DrawerActivityInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      DrawerActivityInteractorImpl_MembersInjector.injectPrefs(instance, provideUserPreferencesRepositoryProvider.get());
      DrawerActivityInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      DrawerActivityInteractorImpl_MembersInjector.injectFcmRepository(instance, provideFcmInteractorProvider.get());
      return instance;
    }

    /**
     * ClientRepositoryImpl receives three API interfaces, all produced by the same Retrofit
     * instance.
     */
    private ClientRepositoryImpl injectClientRepositoryImpl(ClientRepositoryImpl instance) {
      ClientRepositoryImpl_MembersInjector.injectClientApi(instance, provideClientApiProvider.get());
      ClientRepositoryImpl_MembersInjector.injectNotificationsApi(instance, provideNotificationsApiProvider.get());
      ClientRepositoryImpl_MembersInjector.injectCampaignApi(instance, provideCampaignApiProvider.get());
      return instance;
    }

    private ProfileInteractorImpl injectProfileInteractorImpl(ProfileInteractorImpl instance) {
      ProfileInteractorImpl_MembersInjector.injectPrefsRepository(instance, provideUserPreferencesRepositoryProvider.get());
      ProfileInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      return instance;
    }

    /**
     * Editing the profile also receives the application context, which comes from the same
     * memoized provider as every other context here.
     */
    private EditProfileInteractorImpl injectEditProfileInteractorImpl(
        EditProfileInteractorImpl instance) {
      EditProfileInteractorImpl_MembersInjector.injectPrefsRepository(instance, provideUserPreferencesRepositoryProvider.get());
      EditProfileInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      EditProfileInteractorImpl_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      return instance;
    }

    /**
     * Location and place repositories are both memoized, so the choose-place interactor shares
     * them with MakeOrderInteractorImpl and AddPlaceInteractorImpl.
     */
    private ChoosePlaceInteractorImpl injectChoosePlaceInteractorImpl(
        ChoosePlaceInteractorImpl instance) {
      ChoosePlaceInteractorImpl_MembersInjector.injectLocationRepository(instance, provideLocationRepositoryProvider.get());
      ChoosePlaceInteractorImpl_MembersInjector.injectPlaceRepository(instance, providePlaceRepositoryProvider.get());
      return instance;
    }

    private SavedPlacesInteractorImpl injectSavedPlacesInteractorImpl(
        SavedPlacesInteractorImpl instance) {
      SavedPlacesInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      SavedPlacesInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * OrderRepositoryImpl is filled with three APIs from the shared Retrofit: order, client and
     * trip-feature.
     */
    private OrderRepositoryImpl injectOrderRepositoryImpl(OrderRepositoryImpl instance) {
      OrderRepositoryImpl_MembersInjector.injectOrderApi(instance, provideOrderApiProvider.get());
      OrderRepositoryImpl_MembersInjector.injectClientApi(instance, provideClientApiProvider.get());
      OrderRepositoryImpl_MembersInjector.injectTripFeatureApi(instance, provideTripFeatureApiProvider.get());
      return instance;
    }

    /**
     * The order interactor receives the repository from DataModule, a separate object from any
     * OrderRepositoryImpl passed to inject(OrderRepositoryImpl).
     */
    private OrderInteractorImpl injectOrderInteractorImpl(OrderInteractorImpl instance) {
      OrderInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      return instance;
    }

    /**
     * Making an order uses six shared dependencies; because each is memoized, repeated injections
     * of new MakeOrderInteractorImpl objects all see the same repositories.
     */
    private MakeOrderInteractorImpl injectMakeOrderInteractorImpl(MakeOrderInteractorImpl instance) {
      MakeOrderInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      MakeOrderInteractorImpl_MembersInjector.injectOrderStateInteractor(instance, provideOrderStatesInteractorProvider.get());
      MakeOrderInteractorImpl_MembersInjector.injectDriverRepository(instance, provideDriverRepositoryProvider.get());
      MakeOrderInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      MakeOrderInteractorImpl_MembersInjector.injectPlaceRepository(instance, providePlaceRepositoryProvider.get());
      MakeOrderInteractorImpl_MembersInjector.injectLocationRepository(instance, provideLocationRepositoryProvider.get());
      return instance;
    }

    /**
     * The interactor is created by a direct BusinessModule call, not a memoized provider, so each
     * presenter injected here gets its own new interactor.
     */
    private WaitDriverPresenter injectWaitDriverPresenter(WaitDriverPresenter instance) {
      WaitDriverPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideOrderTextInteractorFactory.provideOrderTextInteractor(businessModule));
      return instance;
    }

    /**
     * The wait-driver interactor shares the order repository, order-states interactor and user
     * preferences repository with the rest of the component.
     */
    private WaitDriverInteractorImpl injectWaitDriverInteractorImpl(
        WaitDriverInteractorImpl instance) {
      WaitDriverInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      WaitDriverInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      WaitDriverInteractorImpl_MembersInjector.injectPreferencesRepository(instance, provideUserPreferencesRepositoryProvider.get());
      return instance;
    }

    private AddPlaceInteractorImpl injectAddPlaceInteractorImpl(AddPlaceInteractorImpl instance) {
      AddPlaceInteractorImpl_MembersInjector.injectLocationRepository(instance, provideLocationRepositoryProvider.get());
      AddPlaceInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      return instance;
    }

    private OrdersHistoryInteractorImpl injectOrdersHistoryInteractorImpl(
        OrdersHistoryInteractorImpl instance) {
      OrdersHistoryInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      OrdersHistoryInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * As with the other presenters, the history interactor is created fresh by BusinessModule for
     * each injection.
     */
    private OrdersHistoryPresenter injectOrdersHistoryPresenter(OrdersHistoryPresenter instance) {
      OrdersHistoryPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideOrdersHistoryInteractorFactory.provideOrdersHistoryInteractor(businessModule));
      return instance;
    }

    private OrderAcceptedInteractorImpl injectOrderAcceptedInteractorImpl(
        OrderAcceptedInteractorImpl instance) {
      OrderAcceptedInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      OrderAcceptedInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      return instance;
    }

    private OrderAcceptedPresenter injectOrderAcceptedPresenter(OrderAcceptedPresenter instance) {
      OrderAcceptedPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideOrderAcceptedInteractorFactory.provideOrderAcceptedInteractor(businessModule));
      return instance;
    }

    /**
     * The tips interactor comes from tipsInteractor(), which builds a new one per call, while the
     * client repository is the shared singleton.
     */
    private MakeOrderPresenter injectMakeOrderPresenter(MakeOrderPresenter instance) {
      MakeOrderPresenter_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      MakeOrderPresenter_MembersInjector.injectTipsInteractor(instance, tipsInteractor());
      return instance;
    }

    /**
     * The order-states implementation receives seven dependencies, more than any other injection
     * here; these are set when this method runs, separately from the instance held by
     * provideOrderStatesInteractorProvider.
     */
    private OrderStatesInteractorImpl injectOrderStatesInteractorImpl(
        OrderStatesInteractorImpl instance) {
      OrderStatesInteractorImpl_MembersInjector.injectSoundRepository(instance, provideSoundServiceProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectContext(instance, provideApplicationContextProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
      OrderStatesInteractorImpl_MembersInjector.injectPreferencesRepository(instance, provideUserPreferencesRepositoryProvider.get());
      return instance;
    }

    /**
     * A new accept-order interactor per presenter, from a direct BusinessModule call.
     */
    private AcceptOrderPresenter injectAcceptOrderPresenter(AcceptOrderPresenter instance) {
      AcceptOrderPresenter_MembersInjector.injectAcceptOrderInteractor(instance, BusinessModule_ProvideAcceptInteractorFactory.provideAcceptInteractor(businessModule));
      return instance;
    }

    private AcceptOrderInteractorImpl injectAcceptOrderInteractorImpl(
        AcceptOrderInteractorImpl instance) {
      AcceptOrderInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      return instance;
    }

    /**
     * The root orders interactor only needs the shared order-states interactor.
     */
    private OrdersScreensInteractorImpl injectOrdersScreensInteractorImpl(
        OrdersScreensInteractorImpl instance) {
      OrdersScreensInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * A new orders-screens interactor per presenter injection.
     */
    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
      OrderPresenter_MembersInjector.injectOrdersScreensInteractor(instance, BusinessModule_ProvideOrdersScreensInteractorFactory.provideOrdersScreensInteractor(businessModule));
      return instance;
    }

    private DriverInfoInteractorImpl injectDriverInfoInteractorImpl(
        DriverInfoInteractorImpl instance) {
      DriverInfoInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    private DriverInfoPresenter injectDriverInfoPresenter(DriverInfoPresenter instance) {
      DriverInfoPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideDriverInfoInteractorFactory.provideDriverInfoInteractor(businessModule));
      return instance;
    }

    /**
     * The check interactor pairs the shared order-states interactor with the shared order
     * repository.
     */
    private CheckInteractorImpl injectCheckInteractorImpl(CheckInteractorImpl instance) {
      CheckInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      CheckInteractorImpl_MembersInjector.injectOrderRepository(instance, provideOrderRepositoryProvider.get());
      return instance;
    }

    private CheckPresenter injectCheckPresenter(CheckPresenter instance) {
      CheckPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideCheckInteractorFactory.provideCheckInteractor(businessModule));
      return instance;
    }

    /**
     * directionsRepository() builds a new repository per call, so each trip-status interactor gets
     * its own one, while the socket repository and order-states interactor are shared.
     */
    private TripStatusInteractorImpl injectTripStatusInteractorImpl(
        TripStatusInteractorImpl instance) {
      TripStatusInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      TripStatusInteractorImpl_MembersInjector.injectDirectionsRepository(instance, directionsRepository());
      TripStatusInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      return instance;
    }

    private TripStatusPresenter injectTripStatusPresenter(TripStatusPresenter instance) {
      TripStatusPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideTripStatusInteractorFactory.provideTripStatusInteractor(businessModule));
      return instance;
    }

    /**
     * Like the other presenters, the path-map presenter gets a fresh interactor from
     * BusinessModule each time.
     */
    private PathMapPresenter injectPathMapPresenter(PathMapPresenter instance) {
      PathMapPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvidePathMapInteractorFactory.providePathMapInteractor(businessModule));
      return instance;
    }

    /**
     * Path-map injection mirrors trip-status but adds the shared location repository; it too gets
     * its own new directions repository.
     */
    private PathMapInteractorImpl injectPathMapInteractorImpl(PathMapInteractorImpl instance) {
      PathMapInteractorImpl_MembersInjector.injectLocationRepository(instance, provideLocationRepositoryProvider.get());
      PathMapInteractorImpl_MembersInjector.injectDirectionsRepository(instance, directionsRepository());
      PathMapInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      return instance;
    }

    private ErrorSyncStatePresenter injectErrorSyncStatePresenter(
        ErrorSyncStatePresenter instance) {
      ErrorSyncStatePresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideErrorSyncStateInteractorFactory.provideErrorSyncStateInteractor(businessModule));
      return instance;
    }

    private ErrorSyncStateInteractorImpl injectErrorSyncStateInteractorImpl(
        ErrorSyncStateInteractorImpl instance) {
      ErrorSyncStateInteractorImpl_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    /**
     * The Android service receives the same memoized order-states interactor as every interactor
     * above, so its state is shared with the screens.
     */
    private OrderStatesService injectOrderStatesService(OrderStatesService instance) {
      OrderStatesService_MembersInjector.injectOrderStatesInteractor(instance, provideOrderStatesInteractorProvider.get());
      return instance;
    }

    private RetrySignInPresenter injectRetrySignInPresenter(RetrySignInPresenter instance) {
      RetrySignInPresenter_MembersInjector.injectInteractor(instance, BusinessModule_ProvideRetrySignInInteractorFactory.provideRetrySignInInteractor(businessModule));
      return instance;
    }

    /**
     * Retry sign-in gets five shared collaborators, overlapping with the login and
     * registration-code sets.
     */
    private RetrySignInInteractorImpl injectRetrySignInInteractorImpl(
        RetrySignInInteractorImpl instance) {
      RetrySignInInteractorImpl_MembersInjector.injectSecurityRepository(instance, provideSecurityApiRepositoryProvider.get());
      RetrySignInInteractorImpl_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
      RetrySignInInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      RetrySignInInteractorImpl_MembersInjector.injectPreferencesRepository(instance, provideUserPreferencesRepositoryProvider.get());
      RetrySignInInteractorImpl_MembersInjector.injectSocketRepository(instance, provideSocketRepositoryProvider.get());
      return instance;
    }

    /**
     * The offer presenter's interactor is created anew by BusinessModule on each injection.
     */
    private OfferPresenter injectOfferPresenter(OfferPresenter instance) {
      OfferPresenter_MembersInjector.injectOfferInteractor(instance, BusinessModule_ProvideOfferInteractorFactory.provideOfferInteractor(businessModule));
      return instance;
    }

    private OfferInteractorImpl injectOfferInteractorImpl(OfferInteractorImpl instance) {
      OfferInteractorImpl_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      return instance;
    }

    /**
     * DriverRepositoryImpl receives the driver API, which was built last among the APIs, in
     * initialize2.
     */
    private DriverRepositoryImpl injectDriverRepositoryImpl(DriverRepositoryImpl instance) {
      DriverRepositoryImpl_MembersInjector.injectDriverApi(instance, provideDriverApiProvider.get());
      return instance;
    }

    /**
     * The android injector is wrapped in DoubleCheck.lazy, so the dispatching injector is only
     * built when the App first calls get() and then reused for that App instance.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAndroidInjector(instance, DoubleCheck.lazy(dispatchingAndroidInjectorProvider));
      App_MembersInjector.injectClientRepository(instance, provideClientApiRepositoryProvider.get());
      App_MembersInjector.injectAccountPreferences(instance, provideAccountPreferencesProvider.get());
      App_MembersInjector.injectFcmRepository(instance, provideFcmInteractorProvider.get());
      return instance;
    }

    /**
     * Places API and location repository are both shared; the places API comes from initialize2
     * and the location repository from initialize.
     */
    private PlaceRepositoryImpl injectPlaceRepositoryImpl(PlaceRepositoryImpl instance) {
      PlaceRepositoryImpl_MembersInjector.injectPlacesApi(instance, providePlaceApiProvider.get());
      PlaceRepositoryImpl_MembersInjector.injectLocationRepository(instance, provideLocationRepositoryProvider.get());
      return instance;
    }

    /**
     * notificationRepository() builds a new repository each call, so this presenter doesn't share
     * its repository with the Fcm interactor's.
     */
    private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
      NotificationPresenter_MembersInjector.injectRepository(instance, notificationRepository());
      return instance;
    }

    /**
     * The fragment gets a new tips interactor, distinct from the ones given to MakeOrderPresenter
     * or ChangePaymentTypeFragment.
     */
    private ChoosePaymentMvpFragment injectChoosePaymentMvpFragment(
        ChoosePaymentMvpFragment instance) {
      ChoosePaymentMvpFragment_MembersInjector.injectTipsInteractor(instance, tipsInteractor());
      return instance;
    }

    /**
     * Only order preferences are injected; the object is memoized, so the activity sees the same
     * preferences as the tips and payment interactors.
     */
    private ChoosePlaceActivity injectChoosePlaceActivity(ChoosePlaceActivity instance) {
      ChoosePlaceActivity_MembersInjector.injectOrderPreferences(instance, provideOrderPreferencesProvider.get());
      return instance;
    }

    /**
     * Adding a card uses the shared DAO, payment repository, account preferences and the raw user
     * preferences object, not the user preferences repository that wraps it.
     */
    private AddCreditCardInteractorImpl injectAddCreditCardInteractorImpl(
        AddCreditCardInteractorImpl instance) {
      AddCreditCardInteractorImpl_MembersInjector.injectCreditCardDao(instance, providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider.get());
      AddCreditCardInteractorImpl_MembersInjector.injectPaymentRepository(instance, providePaymentRepositoryProvider.get());
      AddCreditCardInteractorImpl_MembersInjector.injectAccountPrefs(instance, provideAccountPreferencesProvider.get());
      AddCreditCardInteractorImpl_MembersInjector.injectUserPreferences(instance, provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * The choose-payment interactor shares the DAO with AddCreditCardInteractorImpl, so card rows
     * written through one are visible through the other via the same database.
     */
    private ChoosePaymentInteractorImpl injectChoosePaymentInteractorImpl(
        ChoosePaymentInteractorImpl instance) {
      ChoosePaymentInteractorImpl_MembersInjector.injectCreditCardDao(instance, providesCreditCardDao$com_briritia_taxiclient_v242_2_4_1null_242__prodHuaweiReleaseProvider.get());
      ChoosePaymentInteractorImpl_MembersInjector.injectOrderPreferences(instance, provideOrderPreferencesProvider.get());
      return instance;
    }

    /**
     * Another new tips interactor, built the same way as the other two.
     */
    private ChangePaymentTypeFragment injectChangePaymentTypeFragment(
        ChangePaymentTypeFragment instance) {
      ChangePaymentTypeFragment_MembersInjector.injectTipsInteractor(instance, tipsInteractor());
      return instance;
    }

    /**
     * Unscoped: a new DirectionsRepository is returned on every call, all wrapping the one
     * memoized DirectionsApi.
     */
    private DirectionsRepository directionsRepository() {
      return DataModule_ProvideDirectionsRepositoryFactory.provideDirectionsRepository(dataModule, provideDirectionsApiProvider.get());
    }

    /**
     * Unscoped as well, and built the same way as the provider assigned in initialize, so every
     * caller gets a separate repository over the shared notifications API.
     */
    private NotificationRepository notificationRepository() {
      return DataModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(dataModule, provideNotificationsApiProvider.get());
    }

    /**
     * Unscoped: each call returns a new TipsInteractor over the shared order preferences, so tips
     * state kept inside one interactor isn't seen by another.
     */
    private TipsInteractor tipsInteractor() {
      return BusinessModule_ProvideTipsInteractorFactory.provideTipsInteractor(businessModule, provideOrderPreferencesProvider.get());
    }
  }
}
