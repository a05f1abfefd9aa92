/*
 * Presenter that prices one order for the acceptance dialog. The constructor injects the
 * interactor and then starts the calculation straight away. The result is written into the order
 * and shown, or an error is shown instead. After a success, OK sends that same order back through
 * the view state.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog.business.AcceptOrderInteractor;
import com.briritia.taxiclient.models.money.Price;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AcceptOrderPresenter extends MvpPresenter<AcceptOrderView> {

    @Inject
    AcceptOrderInteractor acceptOrderInteractor;

    private OrderModel orderModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public  AcceptOrderPresenter(final OrderModel orderModel){
        // Injection has to happen before calculateCost, which uses acceptOrderInteractor.
        Components.getAppComponent().inject(this);
        this.orderModel = orderModel;
        calculateCost();
    }

    void calculateCost(){
        // Progress is shown before the request is subscribed, so the dialog has disabled OK by the
        // time a result or error arrives.
        getViewState().showProgress();
        disposables.add(acceptOrderInteractor.calculateCost(orderModel)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(this::onCostCalculated, this::onCostCalculatingError));
    }

    @Override
    public void onDestroy() {
        // Disposing stops any pending calculation, so no callback reaches the view state after the
        // presenter is destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    void onOkButtonClicked(){
        getViewState().goBackWithResult(orderModel);
    }

    private void onCostCalculated(Price price){
        // The price is stored on the order itself, so the order handed to the listener on OK
        // carries the cost that the user saw.
        orderModel.setPrice(price);
        getViewState().showComplete(price.getMoney(), price.getMoneyWithoutCampaign());
    }

    private void onCostCalculatingError(Throwable throwable){
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        getViewState().showError(errorInfo);
    }
}
