/*
 * Drives the order history screen: it owns the list of saved orders, loads it page by page through
 * OrdersHistoryInteractor, and tells the view how to show progress, errors and list changes. A
 * first load (on first attach, refresh, retry or search) passes 0 as the id and replaces the list.
 * Each further page passes the last order's id and is appended. Requests run on the io scheduler
 * and deliver results on the main thread, so orderList is only changed there. The picked date
 * range is kept in order and passed to every request.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.arellomobile.mvp.MvpPresenter;
import com.briritia.taxiclient.dagger.components.Components;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.business.OrdersHistoryInteractor;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OrdersHistoryPresenter extends MvpPresenter<OrdersHistoryView> {

    /**
     * A page with fewer orders than this counts as the last one, so no further page is requested.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * This same list instance is bound to the view once, so every change to it must be followed by
     * a matching notifyItemsRemoved or notifyItemsAdded call.
     */
    private final List<SavedOrder> orderList = new ArrayList<>();
    @Inject
    OrdersHistoryInteractor interactor;
    private Disposable loadingDisposable;
    /**
     * Set only after an appended page came back full. A scroll to the bottom loads the next page
     * only while this is true, and each new request clears it, so one scroll cannot start two
     * loads.
     */
    private boolean waitForLoading = false;
    private Date startDate;
    private Date endDate;


    public OrdersHistoryPresenter() {
        // Fills interactor from the app component; it is null until this runs.
        Components.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Hands over the list reference before the first load, so later loads only need to send
        // notifications.
        getViewState().bindOrderList(orderList);
        startLoading();
    }

    @Override
    public void onDestroy() {
        // Cancels the request in flight so no callback reaches the view after the presenter is
        // gone.
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        super.onDestroy();
    }

    void onRefresh() {
        // Keeps the current list on screen, because startLoading shows the full progress only when
        // the list is empty.
        getViewState().showRefresh(true);
        startLoading();
    }

    void onLoadAgainButtonClicked() {
        startLoading();
    }

    void onListScrolledToBottomOffset() {
        if (waitForLoading) {
            startAdditionalLoading();
        }
    }

    void onLoadAgainBottomButtonClicked() {
        startAdditionalLoading();
    }

    void onSearchButtonClicked() {
        // With no date picked there is nothing to filter by, so the list is left as it is.
        if (startDate == null && endDate == null) {
            return;
        }

        int size = orderList.size();
        // Emptying the list first makes startLoading show the full progress state instead of the
        // old results.
        orderList.clear();
        getViewState().notifyItemsRemoved(size);

        startLoading();
    }

    void onStartDatePicked(Date date) {
        startDate = date;
        // Keeps startDate no later than endDate by swapping them. With end at time 3 and start
        // picked at 5, start becomes 3 and end becomes 5, and both filters are shown again.
        if (endDate != null && date.getTime() > endDate.getTime()) {
            startDate = endDate;
            endDate = date;
            getViewState().showEndDateFilter(endDate);
        }

        getViewState().showStartDateFilter(startDate);
    }

    void onEndDatePicked(Date date) {
        endDate = date;
        // Mirror of onStartDatePicked: an end before the start swaps the two, so the range stays
        // ordered.
        if (startDate != null && date.getTime() < startDate.getTime()) {
            endDate = startDate;
            startDate = date;
            getViewState().showStartDateFilter(startDate);
        }

        getViewState().showEndDateFilter(endDate);
    }

    void onRepeatOrderButtonClicked(SavedOrder savedOrder) {
        interactor.repeatOrder(savedOrder);
        getViewState().goToOrderScreen();
    }

    void onFilterStartTextClicked() {
        getViewState().showStartDatePickerDialog(startDate);
    }

    void onFilterEndTextClicked() {
        getViewState().showEndDatePickerDialog(endDate);
    }

    private void startLoading() {
        waitForLoading = false;
        // Stops any running request, so no older page lands in the reloaded list.
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
        }
        if (orderList.isEmpty()) {
            getViewState().showProgress();
        }

        // Passes 0 as the id, so onLoadingCompete replaces the whole list with the result.
        loadingDisposable = interactor.getSavedOrderList(0, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadingCompete, this::onLoadingError);
    }

    private void startAdditionalLoading() {
        waitForLoading = false;
        getViewState().showFooterProgress();
        // Expects orderList to be non-empty, because getLastId reads its last element. The new
        // page is appended by onAdditionalLoadingCompete.
        loadingDisposable = interactor.getSavedOrderList(getLastId(), startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdditionalLoadingCompete, this::onAdditionalLoadingError);
    }

    private long getLastId() {
        // Throws IndexOutOfBoundsException on an empty list.
        return orderList.get(orderList.size() - 1).getId();
    }

    private void onAdditionalLoadingError(Throwable throwable) {
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        // Shows the error in the footer and leaves loaded orders in place. waitForLoading stays
        // false, so scrolling does not retry; only the footer button does.
        getViewState().showFooterStateMessage(errorInfo);
    }

    private void onAdditionalLoadingCompete(List<SavedOrder> savedOrders) {
        int size = orderList.size();
        for (SavedOrder order : savedOrders) {
            // Skips orders already in the list by equals. For example, with 10 loaded and a page
            // of 10 holding 1 repeat, the view gets notifyItemsAdded(10, 9), and because the page
            // was full waitForLoading becomes true.
            if (!orderList.contains(order)) {
                orderList.add(order);
            }
        }

        if (savedOrders.size() < PAGE_SIZE) {
            getViewState().showEndState();
        } else {
            waitForLoading = true;
            getViewState().showComplete();
        }

        // The count is how much the list grew, not the page size, since duplicates were skipped.
        getViewState().notifyItemsAdded(size, orderList.size() - size);
    }

    private void onLoadingError(Throwable throwable) {
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        // With nothing loaded the error replaces the screen; otherwise it is a one-off message
        // shown over the kept orders.
        if (orderList.isEmpty()) {
            getViewState().showStateError(errorInfo);
        } else {
            getViewState().showMessageError(errorInfo);
        }
        getViewState().showRefresh(false);
    }

    private void onLoadingCompete(List<SavedOrder> savedOrders) {
        int size = orderList.size();
        // Old items are removed and reported before the new page is added, so positions in the
        // view match the list.
        orderList.clear();
        getViewState().notifyItemsRemoved(size);

        orderList.addAll(savedOrders);

        if (savedOrders.isEmpty()) {
            getViewState().showEmptyState();
        } else if (savedOrders.size() < PAGE_SIZE) {
            getViewState().showEndState();
        } else {
            // A full first page starts the next page at once, which reads the last id of the list
            // just filled.
            startAdditionalLoading();
        }

        getViewState().notifyItemsAdded(0, savedOrders.size());
        getViewState().showRefresh(false);
    }
}
