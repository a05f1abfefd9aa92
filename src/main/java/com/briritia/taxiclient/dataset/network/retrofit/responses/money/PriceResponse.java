/*
 * Gson-mapped price quote: current price, price without campaign, distance, time, a pre-order id
 * and an expected route string. Getters exist only for the two prices and preOrderId. The int
 * fields default to 0 when their keys are absent from the JSON.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.money;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceResponse {

    @Expose
    @SerializedName("price")
    private BYNMoneyResponse price;

    @Expose
    @SerializedName("distance")
    private int distance;

    @Expose
    @SerializedName("time")
    private int time;

    @Expose
    @SerializedName("preOrderId")
    private int preOrderId;

    /**
     * Kept next to price so both amounts, with and without a campaign, can be read from the same
     * quote.
     */
    @Expose
    @SerializedName("priceWithoutCampaign")
    private BYNMoneyResponse priceWithoutCampaign;

    @Expose
    @SerializedName("expectedRoute")
    private String expectedRoute;

    public BYNMoneyResponse getPrice() {
        return price;
    }

    public int getPreOrderId() {
        return preOrderId;
    }

    public BYNMoneyResponse getPriceWithoutCampaign() {
        return priceWithoutCampaign;
    }
}
