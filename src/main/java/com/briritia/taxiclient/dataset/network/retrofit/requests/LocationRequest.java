/*
 * Holds the address and coordinates that Gson writes for one route end. When Gson is built to
 * exclude fields without Expose, only these annotated fields are serialized.
 */
package com.briritia.taxiclient.dataset.network.retrofit.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One end of an order's route, as sent in OrderRequest's from and to.
 */
public class LocationRequest {

    @Expose
    @SerializedName("address")
    private String address;

    /**
     * Boxed Double, so an unset coordinate stays null rather than 0.0, and Gson by default omits
     * null fields from the JSON.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lng")
    private Double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
