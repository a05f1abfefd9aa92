/*
 * Contract for fetching the positions of online taxis as one asynchronous result.
 */
package com.briritia.taxiclient.repositories.driver

import com.briritia.taxiclient.repositories.driver.model.TaxiPostion
import io.reactivex.Single

interface DriverRepository {
    fun getOnlineTaxiPositions(): Single<List<TaxiPostion>>
}
