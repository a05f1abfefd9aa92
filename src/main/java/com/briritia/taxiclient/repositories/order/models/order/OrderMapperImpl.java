/*
 * Converts orders between network objects and OrderModel in both directions. Reading a response
 * hands the client, driver, addresses, payment and expected price to MapStruct mappers held in
 * fields. Building a request reuses mapTripFeaturesIds to reduce the stored trip feature responses
 * to ids. Each method returns null, or an empty list, for null input.
 */
package com.briritia.taxiclient.repositories.order.models.order;

import com.briritia.taxiclient.dataset.network.retrofit.requests.OrderRequest;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.OrderStatusResponse;
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;
import com.briritia.taxiclient.models.driver.DriverMapper;
import com.briritia.taxiclient.models.money.MoneyMapper;
import com.briritia.taxiclient.models.money.Price;
import com.briritia.taxiclient.repositories.order.models.client.ClientResponseMapper;
import com.briritia.taxiclient.repositories.order.models.location.LocationModelMapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class OrderMapperImpl implements OrderMapper {

    /**
     * Each helper comes from Mappers.getMapper, which loads the class named after the interface
     * with an Impl suffix. For TripFeatureMapper, that class is TripFeatureMapperImpl.
     */
    private final ClientResponseMapper clientResponseMapper = Mappers.getMapper(ClientResponseMapper.class);

    private final DriverMapper driverMapper = Mappers.getMapper(DriverMapper.class);

    private final LocationModelMapper locationModelMapper = Mappers.getMapper(LocationModelMapper.class);

    private final TripFeatureMapper tripFeatureMapper = Mappers.getMapper(TripFeatureMapper.class);

    private final PaymentMapper paymentMapper = Mappers.getMapper(PaymentMapper.class);

    private final MoneyMapper moneyMapper = Mappers.getMapper(MoneyMapper.class);

    @Override
    public OrderModel mapOrderResponseToOrderModel(OrderResponse order) {

        if (order == null) {
            return null;
        }

        OrderModel orderModel = new OrderModel();

        orderModel.setPayment(paymentMapper.map(order.getPayment()));

        if (order.getId() != null) {
            orderModel.setId(order.getId());
        }

        if (order.getDate() != null) {
            // The date string is parsed as a base-10 long, so "42" becomes 42L. A non-numeric
            // string throws NumberFormatException, which aborts the whole mapping.
            orderModel.setDate(Long.parseLong(order.getDate()));
        }

        orderModel.setDescription(order.getDescription());

        orderModel.setClient(clientResponseMapper.clientResponseToClientInfoModel(order.getClient()));

        // Both endpoints become AddressViewModel, not LocationModel, so the response's entrance
        // number is not kept on the order.
        orderModel.setFrom(locationModelMapper.mapLocationDtoToAddressViewModel(order.getFrom()));

        orderModel.setTo(locationModelMapper.mapLocationDtoToAddressViewModel(order.getTo()));

        List<TripFeatureResponse> tripFeatureResponses = order.getTripFeatures();
        if (tripFeatureResponses != null) {
            // The whole feature responses are kept in a fresh copy of the list, so later changes
            // to the response list do not reach the model. Ids are pulled out only when a request
            // is built.
            orderModel.setTripFeatures(new ArrayList<>(tripFeatureResponses));
        }

        orderModel.setDriver(driverMapper.mapDriverResponseToDriver(order.getDriver()));

        orderModel.setExpectedPrice(moneyMapper.mapBelRubResponse(order.getExpectedPrice()));

        return orderModel;
    }

    @Override
    public OrderStatusModel mapOrderStatusResponse(OrderStatusResponse orderStatusResponse) {
        if (orderStatusResponse == null) {
            return null;
        }

        OrderStatusModel orderStatusModel = new OrderStatusModel();

        // The nested order goes through the same mapping as a plain order response, so a null
        // order gives a status model whose order is null.
        orderStatusModel.setOrderModel(mapOrderResponseToOrderModel(orderStatusResponse.getOrder()));
        orderStatusModel.setOrderStateName(orderStatusResponse.getStatus());

        return orderStatusModel;
    }

    @Override
    public List<Long> mapTripFeaturesIds(List<TripFeatureResponse> tripFeatureResponses) {

        if (tripFeatureResponses == null) {
            return new ArrayList<>();
        }

        final List<Long> list = new ArrayList<>();
        for (TripFeatureResponse tripFeatureResponse : tripFeatureResponses) {
            // Each element must be non-null, because the feature mapper reads its id directly. For
            // example, features with ids 3 and 7 give [3, 7].
            list.add(tripFeatureMapper.getTripFeatureId(tripFeatureResponse));
        }

        return list;
    }

    @Override
    public OrderRequest mapOrderToRequest(OrderModel orderModel) {

        if (orderModel == null) {
            return null;
        }

        OrderRequest orderRequest = new OrderRequest();

        // For example, a Price with pre-order id 15 sends 15, and a model without a Price sends 0.
        int preOrderId = orderModelPricePreOrderId(orderModel);
        orderRequest.setPreOrderId(preOrderId);

        List<Long> tripFeatureIds = mapTripFeaturesIds(orderModel.getTripFeatures());
        if (tripFeatureIds != null) {
            orderRequest.setTripFeatureIds(tripFeatureIds);
        }

        orderRequest.setDescription(orderModel.getDescription());

        orderRequest.setFrom(locationModelMapper.mapAddressToRequest(orderModel.getFrom()));

        orderRequest.setTo(locationModelMapper.mapAddressToRequest(orderModel.getTo()));

        orderRequest.setPayment(paymentMapper.reverseMap(orderModel.getPayment()));

        // mapOrderResponseToOrderModel never sets the increase cost, so a model built only from a
        // response sends OrderModel's default.
        orderRequest.setIncreaseCost(orderModel.getIncreaseCost());

        return orderRequest;
    }

    /**
     * Reads the pre-order id through the model's Price, and returns 0 when the model or its price
     * is null.
     */
    private int orderModelPricePreOrderId(OrderModel value) {
        if (value == null) {
            return 0;
        }
        Price price = value.getPrice();
        if (price == null) {
            return 0;
        }
        return price.getPreOrderId();
    }
}
