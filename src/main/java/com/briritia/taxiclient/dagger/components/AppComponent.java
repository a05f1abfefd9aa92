/*
 * Declares the application-wide Dagger component: the seven app modules plus
 * AndroidSupportInjectionModule supply its bindings. Each inject method fills the @Inject members
 * of one object that already exists, covering the App, interactors, presenters, fragments, one
 * activity, a service and repositories. Because the component is annotated @Singleton,
 * singleton-scoped bindings get one instance per component instance, so every object injected
 * through the same instance shares them. An object's injected fields stay unset until its inject
 * call has run, so that call must come before the fields are used.
 */
package com.briritia.taxiclient.dagger.components;

import com.briritia.taxiclient.App;
import com.briritia.taxiclient.business.addplace.AddPlaceInteractorImpl;
import com.briritia.taxiclient.business.draweractivity.DrawerActivityInteractorImpl;
import com.briritia.taxiclient.business.editprofile.EditProfileInteractorImpl;
import com.briritia.taxiclient.business.loginactivity.LoginActivityInteractorImpl;
import com.briritia.taxiclient.business.order.OrderInteractorImpl;
import com.briritia.taxiclient.business.profile.ProfileInteractorImpl;
import com.briritia.taxiclient.business.recoverycodeinteractor.GetRecoveryCodeInteractorImpl;
import com.briritia.taxiclient.business.recoverycodeinteractor.SendRecoveryCodeInteractorImpl;
import com.briritia.taxiclient.business.registrationcodeinteractor.RegistrationCodeInteractorImpl;
import com.briritia.taxiclient.business.registrationinteractor.RegistrationInteractorImpl;
import com.briritia.taxiclient.business.savedplaces.SavedPlacesInteractorImpl;
import com.briritia.taxiclient.dagger.modules.AndroidModule;
import com.briritia.taxiclient.dagger.modules.ApiModule;
import com.briritia.taxiclient.dagger.modules.AppModule;
import com.briritia.taxiclient.dagger.modules.BusinessModule;
import com.briritia.taxiclient.dagger.modules.DataModule;
import com.briritia.taxiclient.dagger.modules.PlatformServicesModule;
import com.briritia.taxiclient.dagger.modules.RoomModule;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.OfferPresenter;
import com.briritia.taxiclient.features.screens.auth_screens.offer_screen.business.OfferInteractorImpl;
import com.briritia.taxiclient.features.screens.notifications.NotificationPresenter;
import com.briritia.taxiclient.features.screens.order_screens.change_payment_type.ChangePaymentTypeFragment;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.CheckPresenter;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.AcceptOrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.business.MakeOrderInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.DriverInfoPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.driver_screen.business.DriverInfoInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.business.PathMapInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverPresenter;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.OrdersHistoryPresenter;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderPresenter;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStatePresenter;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.business.ErrorSyncStateInteractorImpl;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusPresenter;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.business.TripStatusInteractorImpl;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentInteractorImpl;
import com.briritia.taxiclient.features.screens.payment.ChoosePaymentMvpFragment;
import com.briritia.taxiclient.features.screens.payment.add.AddCreditCardInteractorImpl;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity;
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business.ChoosePlaceInteractorImpl;
import com.briritia.taxiclient.features.services.order_service.OrderStatesService;
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractorImpl;
import com.briritia.taxiclient.repositories.client.ClientRepositoryImpl;
import com.briritia.taxiclient.repositories.driver.DriverRepositoryImpl;
import com.briritia.taxiclient.repositories.order.OrderRepositoryImpl;
import com.briritia.taxiclient.repositories.place.PlaceRepositoryImpl;
import com.briritia.taxiclient.repositories.security.SecurityRepositoryImpl;
import com.briritia.taxiclient.repositories.sockets.SocketRepositoryImpl;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.RetrySignInPresenter;
import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.business.RetrySignInInteractorImpl;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AndroidModule.class,
        ApiModule.class,
        AppModule.class,
        BusinessModule.class,
        DataModule.class,
        PlatformServicesModule.class,
        RoomModule.class
})
public interface AppComponent {
    // Overloads are picked by the argument's declared type, so only members visible on App and its
    // superclasses are filled. The same holds for every method below: a subclass passed through a
    // supertype reference gets only the supertype's fields.
    void inject(App app);

    // добавить адрес
    void inject(AddPlaceInteractorImpl interactor);

    // боковое меню
    void inject(DrawerActivityInteractorImpl interactor);

    // редактирование профиля
    void inject(EditProfileInteractorImpl interactor);

    // вход в аккаунт
    void inject(LoginActivityInteractorImpl interactor);

    // заказ
    void inject(OrderInteractorImpl interactor);

    // профиль
    void inject(ProfileInteractorImpl interactor);

    // восстановление - получить код
    void inject(GetRecoveryCodeInteractorImpl interactor);

    // восстановление - отправить код
    void inject(SendRecoveryCodeInteractorImpl interactor);

    // регистрация - код
    void inject(RegistrationCodeInteractorImpl interactor);

    // регистрация - аккаунт
    void inject(RegistrationInteractorImpl interactor);

    // сохраненные места
    void inject(SavedPlacesInteractorImpl interactor);

    // оферта
    void inject(OfferPresenter presenter);

    // OfferInteractorImpl and OfferPresenter draw from the same component, so any @Singleton
    // dependency both request is one object.
    void inject(OfferInteractorImpl interactor);

    // уведомления
    void inject(NotificationPresenter presenter);

    // смена способа оплаты
    void inject(ChangePaymentTypeFragment fragment);

    // чек
    void inject(CheckPresenter presenter);

    // A reference typed by a supertype that none of these methods takes matches no overload and
    // does not compile. Callers therefore need the exact listed type.
    void inject(CheckInteractorImpl interactor);

    // создание заказа
    void inject(MakeOrderPresenter presenter);

    // принятие заказа
    void inject(AcceptOrderPresenter presenter);

    // A members-injection method covers exactly one declared type. That is why the dialog's
    // interactor and MakeOrderInteractorImpl each need their own method.
    void inject(AcceptOrderInteractorImpl interactor);

    void inject(MakeOrderInteractorImpl interactor);

    // информация о водителе
    void inject(DriverInfoPresenter presenter);

    // Injecting DriverInfoPresenter does not fill an interactor the presenter creates with new.
    // Such an interactor gets its members only through a separate call here.
    void inject(DriverInfoInteractorImpl interactor);

    // заказ принят
    void inject(OrderAcceptedPresenter presenter);

    // Calling inject again on the same OrderAcceptedInteractorImpl reassigns its fields. Scoped
    // bindings hand back the same object, while unscoped ones hand back new ones.
    void inject(OrderAcceptedInteractorImpl interactor);

    // карта маршрута
    void inject(PathMapPresenter presenter);

    // The methods return void, so the object passed in is the only result, and the caller keeps
    // using that same reference.
    void inject(PathMapInteractorImpl interactor);

    // ожидание водителя
    void inject(WaitDriverPresenter presenter);

    void inject(WaitDriverInteractorImpl interactor);

    // история заказов
    void inject(OrdersHistoryPresenter presenter);

    void inject(OrdersHistoryInteractorImpl interactor);

    // корневой экран заказа
    void inject(OrderPresenter presenter);

    void inject(OrdersScreensInteractorImpl interactor);

    // ошибка синхронизации
    void inject(ErrorSyncStatePresenter presenter);

    void inject(ErrorSyncStateInteractorImpl interactor);

    // трип статус
    void inject(TripStatusPresenter presenter);

    void inject(TripStatusInteractorImpl interactor);

    // выбор способа оплаты
    void inject(ChoosePaymentInteractorImpl interactor);

    // This explicit method fills the fragment whenever it is called, independent of any
    // dagger.android injector that may exist for the same class.
    void inject(ChoosePaymentMvpFragment presenter);

    // добавление карты
    void inject(AddCreditCardInteractorImpl interactor);

    // выбор адреса
    void inject(ChoosePlaceActivity presenter);

    // ChoosePlaceActivity just above is the only activity type injected through this interface.
    void inject(ChoosePlaceInteractorImpl interactor);

    // сервис заказов
    void inject(OrderStatesService service);

    // RegistrationCodeInteractorImpl and SavedPlacesInteractorImpl receive their
    // OrderStatesInteractor from this component's bindings. Whether they share one instance
    // depends on that binding's scope.
    void inject(OrderStatesInteractorImpl presenter);

    // работа с репозиториями
    void inject(ClientRepositoryImpl repository);

    void inject(DriverRepositoryImpl repository);

    void inject(OrderRepositoryImpl repository);

    void inject(PlaceRepositoryImpl repository);

    // The recovery-code interactors get a SecurityRepository through their securityApi fields.
    // This method separately fills the members of a SecurityRepositoryImpl object.
    void inject(SecurityRepositoryImpl repository);

    // RegistrationCodeInteractorImpl receives a SocketRepository into its socketRepository field
    // from this same component's bindings.
    void inject(SocketRepositoryImpl repository);

    // повторный вход
    void inject(RetrySignInPresenter presenter);

    // Any new class that needs member injection requires its own method here that takes its exact
    // type.
    void inject(RetrySignInInteractorImpl interactor);
}
