/*
 * Money amount read from JSON as two separate integers. Missing keys deserialize to 0, not null,
 * because both fields are primitive.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.money;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BYNMoneyResponse {

    @Expose
    @SerializedName("penny")
    private int penny;

    @Expose
    @SerializedName("rubles")
    private int rubles;

    public int getPenny() {
        return penny;
    }

    public int getRubles() {
        return rubles;
    }
}
