/*
 * Mutable holder for one taxi's driver id, location and order status. Reading location or
 * orderStatus before they are assigned throws, because both are lateinit.
 */
package com.briritia.taxiclient.repositories.driver.model

import com.briritia.taxiclient.dataset.network.directions.models.Location

class TaxiPostion() {
    var driverId: Long = 0
    lateinit var location: Location
    lateinit var orderStatus: OrderStatus

}
