/*
 * Converts SavedOrderResponse objects into SavedOrder models by copying scalar fields and handing
 * dates, money and locations to three helper mappers held as fields. The list method calls the
 * single-item method for each element, so both follow the same null rules.
 */
package com.briritia.taxiclient.repositories.client.models;

import com.briritia.taxiclient.dataset.network.retrofit.responses.SavedOrderResponse;
import com.briritia.taxiclient.models.money.MoneyMapper;
import com.briritia.taxiclient.repositories.order.models.location.LocationModelMapper;
import com.briritia.taxiclient.utils.mappers.DateMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class SavedOrderMapperImpl implements SavedOrderMapper {

    private final DateMapper dateMapper = new DateMapper();
    /**
     * Obtained through MapStruct's Mappers.getMapper, which loads the implementation class for the
     * interface; one instance serves both the from and to conversions.
     */
    private final LocationModelMapper locationModelMapper = Mappers.getMapper(LocationModelMapper.class);
    private final MoneyMapper moneyMapper = Mappers.getMapper(MoneyMapper.class);

    @Override
    public SavedOrder mapOrderResponseToOrder(SavedOrderResponse value) {
        // A null response maps to null rather than to an empty SavedOrder; the list method passes
        // this on, so a null element yields a null entry.
        if (value == null) {
            return null;
        }

        SavedOrder savedOrder = new SavedOrder();

        savedOrder.setDate(dateMapper.asDateSeconds(value.getDate()));
        // Nullable values are copied only when present, so a missing id, distance or time leaves
        // the SavedOrder's own default in place.
        if (value.getId() != null) {
            savedOrder.setId(value.getId());
        }
        if (value.getTotalDistance() != null) {
            // Distance is converted with doubleValue and, below, time with intValue, so the
            // response's numeric types are adapted to the model's double and int fields.
            savedOrder.setTotalDistance(value.getTotalDistance().doubleValue());
        }
        savedOrder.setTotalPrice(moneyMapper.mapBelRubResponse(value.getTotalPrice()));
        if (value.getTotalTime() != null) {
            savedOrder.setTotalTime(value.getTotalTime().intValue());
        }
        savedOrder.setFrom(locationModelMapper.mapLocationDtoToAddressViewModel(value.getFrom()));
        savedOrder.setTo(locationModelMapper.mapLocationDtoToAddressViewModel(value.getTo()));

        return savedOrder;
    }

    @Override
    public List<SavedOrder> mapOrderResponseToOrder(List<SavedOrderResponse> list) {
        // A null list gives a new empty list, never null, so callers can iterate the result
        // without checking it.
        if (list == null) {
            return new ArrayList<>();
        }

        List<SavedOrder> list1 = new ArrayList<>();
        for (SavedOrderResponse savedOrderResponse : list) {
            list1.add(mapOrderResponseToOrder(savedOrderResponse));
        }

        return list1;
    }
}
