/*
 * Loads the positions of online taxis from the driver API and turns the response list into
 * TaxiPostion objects with a MapStruct-generated mapper. Dagger sets driverApi in the init block
 * during construction, so it is ready before any call.
 */
package com.briritia.taxiclient.repositories.driver

import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.network.retrofit.api.DriverApi
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion
import com.briritia.taxiclient.repositories.order.models.driver.TaxiPositionMapper
import io.reactivex.Single
import javax.inject.Inject
import org.mapstruct.factory.Mappers

class DriverRepositoryImpl : DriverRepository {

    @Inject
    lateinit var driverApi: DriverApi

    private val taxiPositionMapper = Mappers.getMapper(TaxiPositionMapper::class.java)

    /**
     * Runs after taxiPositionMapper is set, because property initializers and init blocks run in
     * declaration order. Reading driverApi before this injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        Components.getAppComponent().inject(this)
    }

    override fun getOnlineTaxiPositions(): Single<List<TaxiPostion>> {
        return driverApi.getOnlineTaxiPostions()
            .map(taxiPositionMapper::mapTaxiLocationResponseListToTaxiPostion)
    }
}
