/*
 * Converts taxi location responses, one at a time or as a list, into TaxiPostion objects. Each
 * item's position goes through a GpsPositionMapper obtained from MapStruct, and its order status
 * string becomes an OrderStatus constant.
 */
package com.briritia.taxiclient.repositories.order.models.driver;

import com.briritia.taxiclient.dataset.network.retrofit.responses.TaxiLocationResponse;
import com.briritia.taxiclient.repositories.driver.model.OrderStatus;
import com.briritia.taxiclient.repositories.driver.model.TaxiPostion;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TaxiPositionMapperImpl implements TaxiPositionMapper {

    /**
     * Mappers.getMapper loads the class named GpsPositionMapperImpl, and the lookup runs once for
     * each instance of this mapper.
     */
    private final GpsPositionMapper gpsPositionMapper = Mappers.getMapper(GpsPositionMapper.class);

    @Override
    public TaxiPostion mapTaxiLocationResponseToTaxiPostion(TaxiLocationResponse taxiLocationResponse) {

        if (taxiLocationResponse == null) {
            return null;
        }

        TaxiPostion taxiPostion = new TaxiPostion();

        if (taxiLocationResponse.getDriverId() != null) {
            taxiPostion.setDriverId(taxiLocationResponse.getDriverId());
        }

        if (taxiLocationResponse.getOrderStatus() != null) {
            // Enum.valueOf needs the exact constant name, including case. Any other string throws
            // IllegalArgumentException, which aborts this item and any list being mapped.
            taxiPostion.setOrderStatus(Enum.valueOf(OrderStatus.class, taxiLocationResponse.getOrderStatus()));
        }

        taxiPostion.setLocation(gpsPositionMapper.mapGpsPositioeToLocation(taxiLocationResponse.getGpsPostion()));

        return taxiPostion;
    }

    @Override
    public List<TaxiPostion> mapTaxiLocationResponseListToTaxiPostion(List<TaxiLocationResponse> nearbyTaxis) {

        // A null list gives an empty, modifiable list rather than null, and null elements become
        // null entries.
        if (nearbyTaxis == null) {
            return new ArrayList<>();
        }

        final List<TaxiPostion> list = new ArrayList<>();
        for (TaxiLocationResponse taxiLocationResponse : nearbyTaxis) {
            list.add(mapTaxiLocationResponseToTaxiPostion(taxiLocationResponse));
        }

        return list;
    }
}
