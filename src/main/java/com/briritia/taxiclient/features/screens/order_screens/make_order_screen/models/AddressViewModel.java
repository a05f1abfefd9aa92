package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models;

import java.io.Serializable;

/**
 * An address chosen for an order or a saved place. Serializable, because screens return it in
 * intent extras. Until coordinates are set, lat and lng hold Double.MIN_VALUE, which the place
 * screen reads as "no saved coordinates".
 */
public class AddressViewModel implements Serializable {
    private String address;
    private double lat = Double.MIN_VALUE;
    private double lng = Double.MIN_VALUE;
    /**
     * Id of the place the address was resolved from; null when it came from elsewhere.
     */
    private Long placeId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public Long getPlaceId() {
        return placeId;
    }

    public void setPlaceId(Long placeId) {
        this.placeId = placeId;
    }
}
