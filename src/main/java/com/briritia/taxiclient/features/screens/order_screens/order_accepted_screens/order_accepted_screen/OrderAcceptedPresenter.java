/*
 * Drives the order-accepted screen. It is built with the order and whether the driver has arrived,
 * shows them on the first view attach, and pushes later order updates through the view state.
 * Connection status from the interactor is subscribed on io, observed on the main thread and
 * mapped to the view's connection callbacks. That subscription lives from the constructor until
 * onDestroy. Cancelling calls the interactor's cancelOrder while a progress indicator is shown,
 * and turns any error into an ErrorInfo message.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.business.OrderAcceptedInteractor;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderAcceptedPresenter extends MvpPresenter<OrderAcceptedView> {

    @Inject
    OrderAcceptedInteractor interactor;

    private OrderModel orderModel;
    private Boolean driverArrived;

    private Disposable connectionStatusDisposable;

    public OrderAcceptedPresenter(OrderModel orderModel, Boolean driverArrived) {
        Components.getAppComponent().inject(this);
        this.orderModel = orderModel;
        this.driverArrived = driverArrived;
        // Subscribes before any view exists; the view state queues the resulting calls until a
        // view attaches.
        subscribeOnConnectionActions();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        updateOrderData(orderModel);
    }

    public void updateOrderData(OrderModel orderModel) {
        // A null model is ignored, so the last shown order stays in place.
        if (orderModel != null) {
            this.orderModel = orderModel;
            getViewState().showOrderInfo(orderModel, driverArrived);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposable is assigned in the constructor, so it is set whenever subscribing there
        // succeeded.
        connectionStatusDisposable.dispose();
    }

    void onCancelOrderButtonClicked() {
        getViewState().showCancellingProgress(true);
        // doFinally hides the progress after both completion and error; completion needs no
        // further action.
        interactor
                .cancelOrder(orderModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getViewState().showCancellingProgress(false))
                .subscribe(() -> {
                }, this::onCancellingOrderError);

    }

    private void onCancellingOrderError(Throwable error) {
        ErrorInfo errorInfo = new ErrorInfo(error);
        getViewState().showErrorMessage(errorInfo);
    }

    private void subscribeOnConnectionActions() {
        connectionStatusDisposable = interactor.subscribeOnConnectingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionChanged, e -> {
                });
    }

    private void onConnectionChanged(boolean isConnected) {
        if (isConnected) getViewState().onConnectionCreated();
        else getViewState().onConnectionLost();
    }
}
