/*
 * State while the order waits for an available driver; besides the waiting screen and notice, it
 * counts seconds waited. startTimer seeds the count from a start time, then adds one per second on
 * the main thread. Each value goes to a one-element replay subject that subscribeOnWaitSeconds
 * exposes. showNotification reads the count at call time, so its text changes only when it is
 * called again.
 */
package com.briritia.taxiclient.features.services.order_service.models;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.briritia.taxiclient.AppConstants;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.root_order_screen.OrderView;
import com.briritia.taxiclient.features.services.order_service.models.base_states.ActiveOrderState;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.TextFormatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.TimeUnit;

public class WaitAviableDriverState extends ActiveOrderState {

    public static final int STATE_ID = 1;

    private int waitSeconds;
    /**
     * Replays only the latest value, so a new subscriber gets the current count at once and then
     * the live ones.
     */
    private ReplaySubject<Integer> secondsSubject = ReplaySubject.createWithSize(1);
    private Disposable timer;

    public WaitAviableDriverState(OrderModel order) {
        super(order);
    }

    public void startTimer(long startTimeMillis) {
        // Disposes any running interval first, so two timers never increment the same counter.
        stopTimer();
        // Elapsed milliseconds divided by AppConstants.MILLIS_PER_SEC, truncated by integer
        // division. A start time later than now gives a negative count.
        waitSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / AppConstants.MILLIS_PER_SEC);
        secondsSubject.onNext(waitSeconds);
        // The first tick comes one second after subscribing. The map runs after observeOn, so the
        // increment happens on the main thread, where resetWaitSeconds is also called. For
        // example, a reset at 37 emits 0, and the next tick emits 1.
        timer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(tick -> ++waitSeconds)
                .doOnNext(secondsSubject::onNext)
                .subscribe();
    }

    /**
     * Ends the ticks; the count keeps its last value.
     */
    public void stopTimer() {
        if (timer != null) timer.dispose();
    }

    /**
     * Counts again from zero; the running ticks go on from there. Called on the main thread.
     */
    public void resetWaitSeconds() {
        waitSeconds = 0;
        secondsSubject.onNext(waitSeconds);
    }

    public Observable<Integer> subscribeOnWaitSeconds() {
        return secondsSubject;
    }

    @Override
    public void showScreen(OrderView orderView) {
        orderView.showWaitingDriverScreen(order);
    }

    @Override
    public void showNotification(NotificationManager notificationManager, Context context) {
        // Uses the count held at this moment; ticks alone don't refresh the posted text.
        String contentText = context.getString(R.string.wait_for_aviable_driver, TextFormatUtils.formatSecondsToHoursMinutes(waitSeconds));
        NotificationCompat.Builder notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? createSilentNotification(context)
                : createNotification(context);

        notification
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setContentText(contentText);
        Notification builtNotification = notification.build();
        builtNotification.defaults |= Notification.DEFAULT_VIBRATE;
        notificationManager.notify(NOTIFICATION_ID, builtNotification);
    }

    public int getStateId() {
        return STATE_ID;
    }
}
