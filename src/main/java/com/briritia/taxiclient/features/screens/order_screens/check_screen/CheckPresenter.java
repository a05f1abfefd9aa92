/*
 * Presenter for the check screen: when the first view attaches it asks CheckInteractor for the
 * order's CheckInfo on an IO thread, and delivers the result or an error to the view state on the
 * main thread. The interactor is injected from the app component in the constructor, and the one
 * outstanding request is kept in checkDisposable so a reload or destroy can cancel it.
 */
package com.briritia.taxiclient.features.screens.order_screens.check_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.business.CheckInteractor;
import com.briritia.taxiclient.repositories.order.models.check.CheckInfo;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CheckPresenter extends MvpPresenter<CheckView> {

    @Inject
    CheckInteractor interactor;

    private OrderModel orderModel;

    private Disposable checkDisposable;

    public CheckPresenter(OrderModel orderModel) {
        Components.getAppComponent().inject(this);
        this.orderModel = orderModel;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadCheckPositions();
    }

    /**
     * Shows progress first, then disposes any earlier request so only the newest result reaches
     * the view; calling it twice leaves one live subscription.
     */
    void loadCheckPositions() {
        getViewState().showProgress();
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        checkDisposable = interactor.getCheckInfo(orderModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckPositionsLoaded, this::onLoadingFailed);
    }

    @Override
    public void onDestroy() {
        if (checkDisposable != null) {
            checkDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Delegates to the interactor without touching the view state.
     */
    void finishOrder() {
        interactor.finishOrder();
    }

    private void onLoadingFailed(Throwable throwable) {
        ErrorInfo info = new ErrorInfo(throwable);
        getViewState().showError(info);
    }

    private void onCheckPositionsLoaded(CheckInfo checkInfo) {
        getViewState().showCheckInfo(checkInfo);
    }
}
