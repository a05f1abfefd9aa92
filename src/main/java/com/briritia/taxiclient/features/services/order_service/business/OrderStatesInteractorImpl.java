/*
 * Tracks a taxi order as a chain of OrderState objects and publishes each change to subscribers.
 * State arrives three ways: server snapshots fetched by restoreState or silentRestoreState, socket
 * events subscribed in createSocketConnection, and direct calls such as startOrder and
 * finishOrder. Every path ends in moveToState, which starts or stops the foreground service, stops
 * a finished wait timer, saves the state to preferences and emits it. Socket listeners and pending
 * server fetches share one CompositeDisposable that is cleared before each resubscription. A
 * 25-second poll, started only while the socket is not connected, re-fetches state in the
 * reconnecting and waiting states.
 */
package com.briritia.taxiclient.features.services.order_service.business;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.dataset.preferences.AccountPreferences;
import com.briritia.taxiclient.features.services.order_service.OrderStatesService;
import com.briritia.taxiclient.features.services.order_service.models.DriverArrivedState;
import com.briritia.taxiclient.features.services.order_service.models.DriverConfirmedState;
import com.briritia.taxiclient.features.services.order_service.models.FailedSyncTripState;
import com.briritia.taxiclient.features.services.order_service.models.IdleState;
import com.briritia.taxiclient.features.services.order_service.models.ReconnectingState;
import com.briritia.taxiclient.features.services.order_service.models.RestoringTripState;
import com.briritia.taxiclient.features.services.order_service.models.TripEndedState;
import com.briritia.taxiclient.features.services.order_service.models.TripStartedState;
import com.briritia.taxiclient.features.services.order_service.models.WaitAviableDriverState;
import com.briritia.taxiclient.features.services.order_service.models.WaitDriverState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState;
import com.briritia.taxiclient.features.services.order_service.models.base_states.TransitionalState;
import com.briritia.taxiclient.models.payment.CreditCard;
import com.briritia.taxiclient.repositories.client.ClientRepository;
import com.briritia.taxiclient.repositories.order.OrderRepository;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.repositories.order.models.order.OrderStatusModel;
import com.briritia.taxiclient.repositories.order.models.order.PaymentType;
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository;
import com.briritia.taxiclient.repositories.sockets.SocketRepository;
import com.briritia.taxiclient.repositories.sound.SoundRepository;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.mappers.orders.StatesTransformer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderStatesInteractorImpl implements OrderStatesInteractor {

    @Inject
    SoundRepository soundRepository;
    @Inject
    SocketRepository socketRepository;
    @Inject
    ClientRepository clientRepository;
    @Inject
    OrderRepository orderRepository;
    @Inject
    Context context;
    @Inject
    AccountPreferences accountPrefs;
    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Holds every socket listener and every pending server state fetch, so clearing it cancels
     * both; finishOrder or a cancel event also drops an in-flight restore.
     */
    private CompositeDisposable socketDisposable = new CompositeDisposable();
    /**
     * Kept apart from the composite so the accept handler can dispose its own subscription after
     * the first acceptance.
     */
    private Disposable acceptOrderDisposable = null;
    private Disposable checkOrderStateTimer = null;

    /**
     * Replays only the latest state, so a new subscriber immediately receives the current state
     * and nothing older.
     */
    private ReplaySubject<OrderState> stateSubject = ReplaySubject.createWithSize(1);

    /**
     * Shared, mutable order passed to each new state; the socket handlers set its driver in place.
     */
    private OrderModel order = new OrderModel();
    private OrderState orderState = new IdleState(order);

    /**
     * Highest payment event sequence seen so far; the starting value of -1 lets any non-negative
     * first sequence through.
     */
    private Long lastPaymentFailedSequence = -1L;

    private PublishSubject<Long> paymentFailedSubject = PublishSubject.create();

    /**
     * True only after a start call that did not throw; moveToState compares against it so the
     * service is started or stopped only on a change.
     */
    private boolean serviceStarted = false;

    public OrderStatesInteractorImpl() {
        // Injection must run first: the next line reads preferencesRepository, which stays null
        // until inject fills it.
        Components.getAppComponent().inject(this);
        // The saved local state becomes the previous state of the RestoringTripState that
        // restoreState creates while the server answer is pending.
        orderState = preferencesRepository.getCurrentOrderState(order);
        restoreState();
    }

    @Override
    public Observable<OrderState> subscribeToOrderStates() {
        return stateSubject;
    }

    @Override
    public void startOrder(OrderModel order) {
        this.order = order;
        long currentTimeMillis = System.currentTimeMillis();
        // Stored so that a WaitAviableDriverState rebuilt later from a server snapshot restarts
        // its timer from this same moment, not from the time of the restore.
        preferencesRepository.setOrderStartTime(currentTimeMillis);
        WaitAviableDriverState newState = new WaitAviableDriverState(order);
        newState.startTimer(currentTimeMillis);
        moveToState(newState);
        createSocketConnection(newState);
        startCheckOrderStateTimer();
    }

    @Override
    public void finishOrder() {
        // A repeated call while idle does nothing, leaving the socket and its listeners untouched.
        if (!(orderState instanceof IdleState)) {
            clearSocketConnection();
            moveToState(new IdleState(order));
        }
    }

    private void stopCheckOrderStateTimer() {
        Log.e("PFC", "stopCheckOrderStateTimer");
        if (checkOrderStateTimer != null && !checkOrderStateTimer.isDisposed()) {
            checkOrderStateTimer.dispose();
            checkOrderStateTimer = null;
        }
    }

    private void startCheckOrderStateTimer() {
        // Polling is skipped while the socket is connected, and a second start while a timer is
        // still live does not add another one.
        if (socketRepository.isSocketConnected()) return;
        if (checkOrderStateTimer != null && !checkOrderStateTimer.isDisposed()) return;
        checkOrderStateTimer = Observable
                .interval(25, TimeUnit.SECONDS)
                .subscribe(interval -> {
                    // Observable.interval ticks on RxJava's computation scheduler;
                    // silentRestoreState moves its result back to the main thread.
                    Log.e("PFC", "checkOrderStateTimer triggered");
                    // Outside the reconnecting and two waiting states a tick does nothing, but the
                    // timer keeps running until something stops it.
                    if (!(getCurrentState() instanceof ReconnectingState) &&
                            !(getCurrentState() instanceof WaitAviableDriverState) &&
                            !(getCurrentState() instanceof WaitDriverState)) return;
                    silentRestoreState();
                });
    }

    @Override
    public OrderState getCurrentState() {
        return orderState;
    }

    @Override
    public void restoreState() {
        // With no token there is nothing to fetch, so the state goes straight to idle without a
        // RestoringTripState.
        if (TextUtils.isEmpty(accountPrefs.getToken())) {
            moveToState(new IdleState(order));
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread; a
        // failure becomes a FailedSyncTripState.
        moveToState(new RestoringTripState(orderState));
        socketDisposable.add(clientRepository.getCurrentState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onOrderRestored(status, false), this::onOrderSyncFailed));
    }

    @Override
    public void silentRestoreState() {
        // Same fetch as restoreState, but no RestoringTripState is emitted first, and
        // onOrderRestored drops the result when its state id matches the current one.
        socketDisposable.add(clientRepository.getCurrentState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> onOrderRestored(status, true), this::onOrderSyncFailed));
    }

    @Override
    public void repeatOrder(OrderModel order) {
        // Acts only while idle. It emits the new IdleState directly, bypassing moveToState, so the
        // state is not saved, the service is left alone, and the order field keeps its old value.
        if (orderState instanceof IdleState) {
            orderState = new IdleState(order);
            stateSubject.onNext((IdleState) orderState);
        }
    }

    private void onOrderSyncFailed(Throwable e) {
        // The failed state wraps whatever state was current, for example the RestoringTripState,
        // together with the error.
        ErrorInfo errorInfo = new ErrorInfo(e);
        moveToState(new FailedSyncTripState(orderState, errorInfo));
    }

    private void onOrderRestored(OrderStatusModel resolved, boolean isSilent) {
        OrderModel restoredOrder = resolved.getOrderModel();
        // This local shadows the field of the same name; the field is reached through
        // this.orderState below.
        String orderState = resolved.getOrderStateName();
        // A null order from the server keeps the previously known order, and the new state is
        // built from that order.
        if (restoredOrder != null) order = restoredOrder;

        StatesTransformer transformer = new StatesTransformer();
        OrderState fromServerState = transformer.getOrderState(orderState, order);

        // Silent polls that report the current state id are ignored, so periodic checks neither
        // re-emit nor re-subscribe.
        if (isSilent && this.orderState != null && fromServerState != null &&
                fromServerState.getStateId() == this.orderState.getStateId()) {
            return;
        }

        // Only logs a warning; the state is still applied with the kept order.
        if (!(fromServerState instanceof IdleState)
                && !(fromServerState instanceof TripEndedState)
                && restoredOrder == null) {

            Log.w(getClass().getSimpleName(),
                    "order state restored, " +
                            "order is null with wrong state: " + fromServerState.getClass().getSimpleName());
        }
        // If an order was started at time T and the state is later restored, the waiting timer
        // resumes from T as read from preferences.
        if (fromServerState instanceof WaitAviableDriverState) {
            long orderStartTime = preferencesRepository.getOrderStartTime();
            ((WaitAviableDriverState) fromServerState).startTimer(orderStartTime);
            startCheckOrderStateTimer();

        } else if (fromServerState instanceof WaitDriverState) {
            startCheckOrderStateTimer();
        } else {
            // Every other server state ends polling.
            stopCheckOrderStateTimer();
        }
        moveToState(fromServerState);
        createSocketConnection(fromServerState);
    }

    private void createSocketConnection(OrderState newState) {
        // Clears earlier listeners first so that repeated calls never stack duplicate handlers for
        // the same event.
        socketDisposable.clear();
        // Acceptance is listened for only while waiting for an available driver.
        if (newState instanceof WaitAviableDriverState) subscribeOnAcceptedOrder();

        // Confirmation is listened for until the driver is confirmed or the trip has started or
        // ended; in those three states polling is stopped here instead.
        if (!(newState instanceof DriverConfirmedState)
                && !(newState instanceof TripStartedState)
                && !(newState instanceof TripEndedState)) {
            subscribeOnConfirmedOrder();
        } else {
            if (checkOrderStateTimer != null && !checkOrderStateTimer.isDisposed()) {
                checkOrderStateTimer.dispose();
                checkOrderStateTimer = null;
            }
        }

        // Each of the next three events is skipped when the order is already in the state that
        // event would produce.
        if (!(newState instanceof TripEndedState)) subscribeOnTripEnded();

        if (!(newState instanceof TripStartedState)) subscribeOnTripStarted();

        if (!(newState instanceof DriverArrivedState)) subscribeOnDriverArrived();

        // Cancellation, timeout, connection changes and restore requests are listened for in every
        // state.
        subscribeOnTripCancelled();
        subscribeOnTripCancelledByTimeout();
        subscribeOnConnectingActions();
        subscribeOnReconnectingActions();
        subscribeOnNeedRestoreState();
    }

    private void clearSocketConnection() {
        // Unlike createSocketConnection, this also stops polling and disconnects the socket.
        socketDisposable.clear();
        stopCheckOrderStateTimer();
        socketRepository.disconnect();
    }

    private void subscribeOnNeedRestoreState() {
        Disposable disposable = socketRepository.subscribeOnNeedRestoreState()
                .subscribe(o -> restoreState());
        socketDisposable.add(disposable);
    }

    private void subscribeOnConnectingActions() {
        Disposable disposable = socketRepository.subscribeOnConnectingActions()
                .subscribe(object -> {
                    // Only a reconnecting state has something to return to; connect events at any
                    // other time are ignored.
                    if (orderState instanceof ReconnectingState) {
                        OrderState previousState = ((ReconnectingState) orderState).getPreviousState();

                        // Idle, ended and transitional previous states are resumed as they were;
                        // any other previous state is fetched again from the server instead.
                        if (!(previousState instanceof IdleState)
                                && !(previousState instanceof TripEndedState)
                                && !(previousState instanceof TransitionalState)) {
                            restoreState();
                            return;
                        }
                        moveToState(previousState);
                    }
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnReconnectingActions() {
        Disposable disposable = socketRepository.subscribeOnReconnectingActions()
                .subscribe(object -> {
                    // A second reconnect event while already reconnecting keeps the first wrapper
                    // and its previous state instead of nesting another one.
                    if (!(orderState instanceof ReconnectingState)) {
                        moveToState(new ReconnectingState(orderState));
                    }
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnAcceptedOrder() {
        Log.e("PFC", "subscribeOnAcceptedOrder");
        acceptOrderDisposable = socketRepository.subscribeOnAcceptedOrder()
                .subscribe(driverModel -> {
                    // Disposing inside the handler makes acceptance one-shot, so a repeated accept
                    // event cannot replace the driver or replay the sound.
                    if (acceptOrderDisposable != null && !acceptOrderDisposable.isDisposed()) {
                        acceptOrderDisposable.dispose();
                        socketDisposable.remove(acceptOrderDisposable);
                    }
                    order.setDriver(driverModel);
                    soundRepository.playSound();
                    // Listeners are not rebuilt here, so the ones attached for the waiting state
                    // stay active.
                    moveToState(new WaitDriverState(order));
                }, this::onAcceptOrderError);
        socketDisposable.add(acceptOrderDisposable);
    }

    private void onAcceptOrderError(Throwable error) {
        Log.e("PFC", "error");
        // An error on the accept stream falls back to a full restore from the server.
        restoreState();
    }

    private void subscribeOnConfirmedOrder() {
        Disposable disposable = socketRepository.subscribeOnConfirmedOrder()
                .subscribe(driverModel -> {
                    order.setDriver(driverModel);
                    moveToState(new DriverConfirmedState(order));
                }, this::onConfirmOrderError);
        socketDisposable.add(disposable);
    }

    public void onConfirmOrderError(Throwable error) {
        restoreState();
    }

    private void subscribeOnTripStarted() {
        Disposable disposable = socketRepository.subscribeOnTripStarted()
                .subscribe(o -> {
                    moveToState(new TripStartedState(order));
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnDriverArrived() {
        Disposable disposable = socketRepository.subscribeOnArrivedOrder()
                .subscribe(o -> {
                    moveToState(new DriverArrivedState(order));
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnTripEnded() {
        Disposable disposable = socketRepository.subscribeOnTripEnded()
                .subscribe(o -> {
                    // Clearing before the move means no later socket event can replace the ended
                    // state; this also disposes the subscription that is running this handler.
                    clearSocketConnection();
                    moveToState(new TripEndedState(order));
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnTripCancelled() {
        Disposable disposable = socketRepository.subscribeOnTripCancelled()
                .subscribe(o -> {
                    clearSocketConnection();
                    soundRepository.playSound();
                    // The flags here differ from the timeout case; the sound plays before the move
                    // here but after it on timeout.
                    moveToState(new IdleState(order, true, false));
                });
        socketDisposable.add(disposable);
    }

    private void subscribeOnTripCancelledByTimeout() {
        Disposable disposable = socketRepository.subscribeOnTripCancelledByTimeout()
                .subscribe(o -> {
                    clearSocketConnection();
                    moveToState(new IdleState(order, true, true));
                    soundRepository.playSound();
                });
        socketDisposable.add(disposable);
    }

    private void moveToState(OrderState newState) {
        // A start that threw leaves serviceStarted false, so the next transition that needs the
        // service tries again.
        if (newState.needStartService() != serviceStarted) {
            if (newState.needStartService()) {
                startForegroundService();
            } else {
                stopForegroundService();
            }
        }
        // Compares by reference: passing the current instance again does nothing, while a new
        // instance of the same state type is still saved and emitted.
        if (orderState != newState) {
            // A waiting count goes on under a transitional state, whose screen still shows it, and
            // ends once the order has left it for good.
            if (!(newState instanceof TransitionalState)) stopWaitTimer(orderState);
            orderState = newState;

            // Сохраняем статус текущего статуса
            preferencesRepository.setOrderState(newState);

            stateSubject.onNext(newState);
        }
    }

    /**
     * Walks down nested transitional wrappers, for example a transitional state around another one
     * around a WaitAviableDriverState, to reach and stop that waiting timer; any other base state
     * is left alone.
     */
    private void stopWaitTimer(OrderState state) {
        while (state instanceof TransitionalState) state = ((TransitionalState) state).getPreviousState();
        if (state instanceof WaitAviableDriverState) ((WaitAviableDriverState) state).stopTimer();
    }

    private void stopForegroundService() {
        Timber.i("stopForegroundService InOrderService");
        try {
            // If stopService throws, the error is only logged and serviceStarted stays true.
            context.stopService(new Intent(context, OrderStatesService.class));
            serviceStarted = false;
        } catch (Throwable throwable) {
            Timber.w(throwable, "stopForegroundService InOrderService error");
        }
    }


    private void startForegroundService() {
        Timber.i("startForegroundService InOrderService");
        try {
            // From Android O on, the start goes through startForegroundService, and the service
            // must then call startForeground itself soon after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, OrderStatesService.class));
            } else {
                context.startService(new Intent(context, OrderStatesService.class));
            }
            serviceStarted = true;
        } catch (Throwable throwable) {
            Timber.w(throwable, "startForegroundService InOrderService error");
        }
    }

    @Override
    public Observable<Long> subscribeOnPaymentFailedEvent() {
        return paymentFailedSubject;
    }

    @Override
    public void onPaymentFailedEvent(long orderId, Long sequence) {
        // With last = 5, sequence 5 is skipped, while sequence 6 is emitted and becomes the new
        // last.
        if (sequence != null && lastPaymentFailedSequence != null && lastPaymentFailedSequence >= sequence) {
            Timber.d("onPaymentFailedEvent: skip change event! orderId %s currentSequence %s  new sequence %s", orderId, lastPaymentFailedSequence, sequence);
            return;
        }
        Timber.i("onPaymentFailedEvent %s", orderId);
        paymentFailedSubject.onNext(orderId);
        // A null sequence always passes and is stored; after that, the next event of either kind
        // passes whatever its sequence.
        lastPaymentFailedSequence = sequence;
    }

    @Override
    public void orderPaymentChangedEvent(long orderId, Long sequence) {
        // Shares the counter with failure events but emits nothing: after a change with sequence
        // 7, a failure with sequence 6 or 7 is dropped.
        if (sequence != null && lastPaymentFailedSequence != null && lastPaymentFailedSequence >= sequence) return;
        lastPaymentFailedSequence = sequence;
    }

    @Override
    public Completable changeOrderPayment(OrderModel order, PaymentType payment, CreditCard card) {
        return orderRepository.changeOrderPayment(order, payment, card);
    }

}
