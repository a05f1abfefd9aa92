/*
 * Backs the wait-for-driver screen by combining the order repository with the shared order-state
 * machine in OrderStatesInteractor. Network calls go through OrderRepository, while the waiting
 * time and the connection status are read from the current or the streamed OrderState. Cancelling
 * also tells the state machine that the order is finished.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.business

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.features.services.order_service.business.OrderStatesInteractor
import com.briritia.taxiclient.features.services.order_service.models.ReconnectingState
import com.briritia.taxiclient.features.services.order_service.models.WaitAviableDriverState
import com.briritia.taxiclient.features.services.order_service.models.base_states.OrderState
import com.briritia.taxiclient.repositories.order.OrderRepository
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.repositories.preferences.PreferencesRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Dependencies are injected from the app component during construction, so that component must
 * exist before an instance is created.
 */
class WaitDriverInteractorImpl : WaitDriverInteractor {

    @Inject
    lateinit var orderRepository: OrderRepository
    @Inject
    lateinit var orderStatesInteractor: OrderStatesInteractor
    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    init {
        Components.getAppComponent().inject(this)
    }

    /**
     * finishOrder runs only after the cancel request completes; if the request fails, the state
     * machine is left unchanged.
     */
    override fun cancelOrder(order: OrderModel): Completable {
        return orderRepository.cancelOrder(order.id)
                .doOnComplete { orderStatesInteractor.finishOrder() }
    }

    override fun restoreState() {
        orderStatesInteractor.restoreState()
    }

    override fun increaseOrderCost(orderId: Long, increaseCost: Float): Single<OrderModel> {
        return orderRepository.increaseOrderCost(orderId, increaseCost)
    }

    /**
     * Emits one value per state: false for ReconnectingState and true for any other state.
     */
    override fun subscribeOnConnectingStatus(): Observable<Boolean> {
        return orderStatesInteractor.subscribeToOrderStates().map { it !is ReconnectingState }
    }

    /**
     * The state is read once, at call time; if it is not a waiting state, the empty Observable
     * completes at once without a value, and a later switch into waiting is not picked up.
     */
    override fun subscribeOnWaitingTime(): Observable<Int> {
        val currentState = waitingState()
        if (currentState is WaitAviableDriverState) {
            return currentState.subscribeOnWaitSeconds()
        }

        return Observable.empty()
    }

    /**
     * Unwraps one ReconnectingState layer, so a reconnect during a wait still yields the wait
     * state and its seconds.
     */
    private fun waitingState(): OrderState {
        var currentState = orderStatesInteractor.getCurrentState()
        if(currentState is ReconnectingState){
            currentState = currentState.previousState
        }
        return currentState
    }

    /**
     * The wait counts again from now, on the screen and in the start time kept for a restore.
     */
    override fun resetOnWaitingTime() {
        (waitingState() as? WaitAviableDriverState)?.resetWaitSeconds()
        // The start time is saved even when the safe cast above skips the reset because the state
        // is not a waiting one.
        preferencesRepository.setOrderStartTime(System.currentTimeMillis())
    }

}
