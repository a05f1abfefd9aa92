/*
 * Drives the order container screen from a stream of order states. Each state tells the view which
 * screen to show. It also listens for payment-failure events and for payment-type changes posted
 * on EventBus. A payment-type change is sent to the interactor only when it differs from the
 * active order's payment. Subscriptions and the bus registration start on the first view attach
 * and are released in onDestroy.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.business.OrdersScreensInteractor;
import com.briritia.taxiclient.features.screens.payment.PaymentChangedBusEvent;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.repositories.order.models.order.PaymentType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OrderPresenter extends MvpPresenter<OrderView> {

    /**
     * Kept separately so onDestroy can dispose each stream.
     */
    private Disposable orderStatesDisposable;
    private Disposable orderPaymentStatesDisposable;
    @Inject
    OrdersScreensInteractor ordersScreensInteractor;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The interactor is injected here, before any attach callback uses it.
     */
    public OrderPresenter() {
        Components.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // These run once per presenter, not on every re-attach. The bus registration is paired
        // with the unregister in onDestroy.
        super.onFirstViewAttach();
        subscribeToOrderStates();
        subscribeToPaymentStatus();
        EventBus.getDefault().register(this);
    }

    private void subscribeToPaymentStatus() {
        orderPaymentStatesDisposable = this.ordersScreensInteractor.subscribeOnPaymentFailedEvent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPaymentFailed, throwable -> {});
    }

    private void onPaymentFailed(Long orderId) {
        Timber.i("onPaymentFailed %s", orderId);
        // A failed payment reopens the payment dialog through the view state.
        getViewState().changeNeedChangePaymentDialog(true);
    }

    @Override
    public void onDestroy() {
        if (orderStatesDisposable != null)
            orderStatesDisposable.dispose();
        if (orderPaymentStatesDisposable != null)
            orderPaymentStatesDisposable.dispose();
        // Disposing the composite cancels any payment change still in flight, so its callbacks
        // won't reach the view.
        compositeDisposable.dispose();

        EventBus.getDefault().unregister(this);
    }

    private void subscribeToOrderStates() {
        orderStatesDisposable = ordersScreensInteractor.subscribeToOrderStates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStateChanged);
    }

    private void onStateChanged(OrderState orderState) {
        // The state object picks the screen, so new stages are added in the state classes rather
        // than here.
        orderState.showScreen(getViewState());
    }

    /**
     * Delivered on the main thread, so view-state calls here need no scheduler switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentTypeChangedEvent(PaymentChangedBusEvent paymentChangedEvent) {
        Timber.i("onPaymentTypeChangedEvent");
        final OrderState orderState = ordersScreensInteractor.getCurrentState();

        // Only active states carry an order whose payment can be changed. Other states ignore the
        // event.
        if (orderState != null && orderState instanceof ActiveOrderState) {
            final OrderModel order = ((ActiveOrderState) orderState).getOrder();

            // Skips the change when there is no order, or when the type is unchanged and the
            // payment is not CARD, the event has no card, or the card token matches. For example,
            // an order on CARD with token A and an event on CARD with token B proceeds. A non-null
            // order is assumed to have a non-null payment.
            if (order == null || (order.getPayment().getType() == paymentChangedEvent.getPaymentType() &&
                    (paymentChangedEvent.getPaymentType() != PaymentType.CARD || paymentChangedEvent.getCard() == null ||
                            paymentChangedEvent.getCard().getToken().equals(order.getPayment().getCardToken()))))
                return;

            getViewState().showProgress();

            compositeDisposable.add(ordersScreensInteractor.changeOrderPayment(order, paymentChangedEvent.getPaymentType(), paymentChangedEvent.getCard())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        Timber.i("order payment change success");
                        getViewState().hideProgress();
                        getViewState().changeNeedChangePaymentDialog(false);
                        // After a successful change, the dialog is closed and the interactor is
                        // asked to restore the current order state.
                        ordersScreensInteractor.restoreState();
                    }, this::handleError));
        }
    }

    /**
     * Hides progress and asks the view to show the change-payment error string.
     */
    private void handleError(Throwable throwable) {
        Timber.w(throwable, "onPaymentTypeChangedEvent: error change payment");
        getViewState().hideProgress();
        getViewState().showError(R.string.error_change_payment_type);
    }
}
