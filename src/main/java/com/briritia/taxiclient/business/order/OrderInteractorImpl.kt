/*
 * Implements OrderInteractor and, on construction, has the application component inject its order
 * repository field.
 */
package com.briritia.taxiclient.business.order

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.repositories.order.OrderRepository

import javax.inject.Inject

class OrderInteractorImpl : OrderInteractor {

    @Inject
    lateinit var orderRepository: OrderRepository

    init {
        Components.getAppComponent().inject(this)
    }
}
