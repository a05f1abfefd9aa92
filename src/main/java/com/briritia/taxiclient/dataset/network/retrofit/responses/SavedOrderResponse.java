/*
 * Gson-mapped, read-only record of a stored order: its id, date, from and to locations, total
 * time, total distance and total price. No setters are declared, so values come only from
 * deserialization. Every field is an object type, so a key missing from the JSON gives null, and
 * callers must null-check each value before unboxing or reading it.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses;

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedOrderResponse {

    @Expose
    @SerializedName("from")
    private LocationResponse from;

    @Expose
    @SerializedName("to")
    private LocationResponse to;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("date")
    private Long date;

    @Expose
    @SerializedName("totalTime")
    private Long totalTime;

    @Expose
    @SerializedName("totalDistance")
    private Double totalDistance;

    /**
     * The price is nested as a rubles and penny pair instead of a single number.
     */
    @Expose
    @SerializedName("totalPrice")
    private BYNMoneyResponse totalPrice;

    public Long getDate() {
        return date;
    }

    public LocationResponse getFrom() {
        return from;
    }

    public Long getId() {
        return id;
    }

    public LocationResponse getTo() {
        return to;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public BYNMoneyResponse getTotalPrice() {
        return totalPrice;
    }

    public Long getTotalTime() {
        return totalTime;
    }
}
