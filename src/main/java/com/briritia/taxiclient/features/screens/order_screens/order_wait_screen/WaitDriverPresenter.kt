/*
 * Drives the screen shown while an order waits for a driver, passing the interactor's streams to
 * the view on the main thread. Building the presenter injects the interactor and subscribes to
 * connection status at once. The first view attach then binds the order, starts the waiting timer
 * and shows the price. Cancel and cost-increase requests run on the io scheduler and report back
 * through shared result handlers. onDestroy disposes the connection and timer subscriptions.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business.WaitDriverInteractor
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.errors.ErrorInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@InjectViewState
class WaitDriverPresenter(val order: OrderModel) : MvpPresenter<WaitDriverView>() {

    /**
     * Set in init, before any view attaches, and kept so that onDestroy can stop the connection
     * stream.
     */
    var connectionDisposable: Disposable? = null
    /**
     * Replaced on every timer restart; onOrderCostIncreased disposes the old subscription first.
     */
    var waitingSecondsDisposable: Disposable? = null

    @Inject lateinit var interactor : WaitDriverInteractor

    init {
        // Must run before subscribeOnConnectionActions, which reads the lateinit interactor; in
        // the reverse order that read would throw.
        Components.getAppComponent().inject(this)
        subscribeOnConnectionActions()
    }

    override fun onFirstViewAttach() {
        viewState.bindOrderToView(order)
        startWaitingTimer()
        updateOrderCost()
    }

    override fun onDestroy() {
        super.onDestroy()
        connectionDisposable?.dispose()
        waitingSecondsDisposable?.dispose()
    }

    private fun updateOrderCost() {
        // With no expected price, neither the price nor the increase flag is pushed to the view.
        order.expectedPrice?.let {
            viewState.showPrice(it)
            // For example, 14.0 gives true and 13.9 gives false, the same threshold that
            // onIncreaseCostClick uses.
            viewState.setShortIncreaseValue(it.rubles > 13.9f)
        }

    }

    fun restoreState() {
        interactor.restoreState()
    }

    private fun subscribeOnConnectionActions() {
        connectionDisposable = interactor.subscribeOnConnectingStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectionStateChanged, {
            viewState.showError(ErrorInfo(it))
        })
    }

    /**
     * true maps to onConnectionCreated and false to onConnectionLost.
     */
    private fun onConnectionStateChanged(isConnected: Boolean) {
        if (isConnected) {
            viewState.onConnectionCreated()
            return
        }
        viewState.onConnectionLost()
    }

    fun cancelOrder() {
        // Success and error both re-enable the button, so it stays disabled only while the request
        // is in flight.
        viewState.disableCancelButton()
        interactor.cancelOrder(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderCancelled, this::onOrderError)
    }

    fun executeCancelOrder() {
        // Sends the same request as cancelOrder but does not disable the cancel button first.
        interactor.cancelOrder(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderCancelled, this::onOrderError)
    }

    private fun onOrderError(error: Throwable) {
        val errorInfo = ErrorInfo(error)
        viewState.enableCancelButton()
        viewState.showError(errorInfo)
    }

    private fun onOrderCancelled() {
        viewState.enableCancelButton()
    }

    private fun startWaitingTimer() {
        // If the interactor returns no stream, nothing subscribes and the field becomes null.
        waitingSecondsDisposable = interactor.subscribeOnWaitingTime()?.subscribe {
            viewState.showWaitingTime(it)
        }
    }

    fun onIncreaseCostClick() {
        // Orders priced above 13.9 are raised by a smaller step
        val increaseValue = if (order.expectedPrice.rubles > 13.9f) 1.0f else 2.0f
        interactor.increaseOrderCost(order.id, increaseValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderCostIncreased, this::onOrderError)
    }

    private fun onOrderCostIncreased(newOrderPrice: OrderModel) {
        // Only the price is copied into the held order; the other fields of the returned model are
        // ignored.
        order.expectedPrice = newOrderPrice.expectedPrice
        updateOrderCost()
        // Stop, reset, then resubscribe, so the shown waiting time starts over without a second
        // subscription also updating the view.
        waitingSecondsDisposable?.dispose()
        interactor.resetOnWaitingTime()
        startWaitingTimer()
        viewState.setShortIncreaseValue(newOrderPrice.expectedPrice.rubles > 13.9f)
    }

}
