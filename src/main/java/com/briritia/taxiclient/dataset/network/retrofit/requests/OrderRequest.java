/*
 * Gson-serialized body for placing an order: the platform tag, an optional pre-order id, a
 * description, the from and to locations, the chosen trip feature ids, payment details and an
 * optional cost increase. Callers fill it through the setters, and only payment, platform and
 * increaseCost can be read back. The platform value is fixed in the constructor and has no setter.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {

    @Expose
    @SerializedName("platform")
    private String platform;

    /**
     * This is a primitive int, so if setPreOrderId is never called the value is 0 and it is still
     * written to JSON.
     */
    @Expose
    @SerializedName("preOrderId")
    private int preOrderId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("from")
    private LocationRequest from;

    @Expose
    @SerializedName("to")
    private LocationRequest to;

    @Expose
    @SerializedName("tripFeatureIds")
    private List<Long> tripFeatureIds;

    @Expose
    @SerializedName("payment")
    private PaymentRequest payment;

    /**
     * Boxed and nullable. When it is left unset it stays null, and Gson by default omits null
     * fields from the output.
     */
    @Expose
    @SerializedName("increaseCost")
    private Float increaseCost;

    /**
     * Every request starts with platform "ANDROID", and nothing in the class can change it.
     */
    public OrderRequest() {
        platform = "ANDROID";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrom(LocationRequest from) {
        this.from = from;
    }

    public void setTo(LocationRequest to) {
        this.to = to;
    }

    public void setTripFeatureIds(List<Long> tripFeatureIds) {
        this.tripFeatureIds = tripFeatureIds;
    }

    public void setPreOrderId(int preOrderId) {
        this.preOrderId = preOrderId;
    }

    public PaymentRequest getPayment() {
        return payment;
    }

    public void setPayment(PaymentRequest payment) {
        this.payment = payment;
    }

    public String getPlatform() {
        return platform;
    }

    public Float getIncreaseCost() {
        return increaseCost;
    }

    public void setIncreaseCost(Float increaseCost) {
        this.increaseCost = increaseCost;
    }
}
