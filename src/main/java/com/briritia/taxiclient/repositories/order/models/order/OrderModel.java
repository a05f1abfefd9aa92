package com.briritia.taxiclient.repositories.order.models.order;

import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.models.driver.Driver;
import com.briritia.taxiclient.models.money.BYNMoney;
import com.briritia.taxiclient.models.money.Price;
import com.briritia.taxiclient.repositories.order.models.client.ClientInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order as the screens and the order-state machine see it. Serializable, because screens pass
 * it whole in fragment arguments. A new model has no addresses, no price, an empty trip-feature
 * list and no cost increase.
 */
public class OrderModel implements Serializable {
    private long id;
    /**
     * As the server sent it, parsed from a numeric string.
     */
    private long date;
    private String description;
    private ClientInfoModel client;
    private AddressViewModel from;
    private AddressViewModel to;
    /**
     * The make-order screen adds and removes features in this list directly.
     */
    private List<TripFeatureResponse> tripFeatures = new ArrayList<>();
    private Driver driver;
    private BYNMoney expectedPrice;
    /**
     * The chosen route variant; its preOrderId goes with the order request.
     */
    private Price price;
    private List<Price> pricesVariants;
    private Payment payment;
    /**
     * Rubles added by the client on top of the price.
     */
    private Float increaseCost = 0f;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClient(ClientInfoModel client) {
        this.client = client;
    }

    public AddressViewModel getFrom() {
        return from;
    }

    public void setFrom(AddressViewModel from) {
        this.from = from;
    }

    public AddressViewModel getTo() {
        return to;
    }

    public void setTo(AddressViewModel to) {
        this.to = to;
    }

    public List<TripFeatureResponse> getTripFeatures() {
        return tripFeatures;
    }

    public void setTripFeatures(List<TripFeatureResponse> tripFeatures) {
        this.tripFeatures = tripFeatures;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public BYNMoney getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(BYNMoney expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public List<Price> getPricesVariants() {
        return pricesVariants;
    }

    public void setPricesVariants(List<Price> pricesVariants) {
        this.pricesVariants = pricesVariants;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public Float getIncreaseCost() {
        return increaseCost;
    }

    public void setIncreaseCost(Float increaseCost) {
        this.increaseCost = increaseCost;
    }
}
