/*
 * Describes one trip between two coordinate pairs, with distance and time split into total, city
 * and out-of-city parts and the path given as an encoded polyline string. Most members only store
 * and return values. getRoutePoints turns the route string into map coordinates using the Maps
 * utility PolyUtil. It decodes lazily on the first call and caches the result in decodedRoute, so
 * later calls return the same list without decoding again.
 */
package com.briritia.taxiclient.dataset.network.directions.models;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.Collections;
import java.util.List;

public class Route {

    private Double latFrom;
    private Double lngFrom;

    private Double latTo;
    private Double lngTo;

    private Integer distanceTotal;
    private Integer distanceCity;
    private Integer distanceOutCity;

    private Integer timeTotal;
    private Integer timeCity;
    private Integer timeOutCity;

    private String route;

    /**
     * Cache for getRoutePoints; null means not decoded yet, and it stays unset until the first
     * call.
     */
    private List<LatLng> decodedRoute;

    public Double getLatFrom() {
        return latFrom;
    }

    public void setLatFrom(Double latFrom) {
        this.latFrom = latFrom;
    }

    public Double getLngFrom() {
        return lngFrom;
    }

    public void setLngFrom(Double lngFrom) {
        this.lngFrom = lngFrom;
    }

    public Double getLatTo() {
        return latTo;
    }

    public void setLatTo(Double latTo) {
        this.latTo = latTo;
    }

    public Double getLngTo() {
        return lngTo;
    }

    public void setLngTo(Double lngTo) {
        this.lngTo = lngTo;
    }

    public Integer getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(Integer distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public Integer getDistanceCity() {
        return distanceCity;
    }

    public void setDistanceCity(Integer distanceCity) {
        this.distanceCity = distanceCity;
    }

    public Integer getDistanceOutCity() {
        return distanceOutCity;
    }

    public void setDistanceOutCity(Integer distanceOutCity) {
        this.distanceOutCity = distanceOutCity;
    }

    public Integer getTimeTotal() {
        return timeTotal;
    }

    public void setTimeTotal(Integer timeTotal) {
        this.timeTotal = timeTotal;
    }

    public Integer getTimeCity() {
        return timeCity;
    }

    public void setTimeCity(Integer timeCity) {
        this.timeCity = timeCity;
    }

    public Integer getTimeOutCity() {
        return timeOutCity;
    }

    public void setTimeOutCity(Integer timeOutCity) {
        this.timeOutCity = timeOutCity;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Changing the route string does not clear decodedRoute, so after getRoutePoints has run once
     * it keeps returning the points decoded from the earlier string.
     */
    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Never returns null. A null or empty route gives an empty list, and any other string is
     * decoded once and then served from the cache.
     */
    public List<LatLng> getRoutePoints() {
        // The null check tells "not decoded yet" apart from "decoded to an empty list", which is
        // cached as a non-null value.
        if (decodedRoute != null) {
            return decodedRoute;
        }
        // TextUtils.isEmpty is true for both null and "", so both cases end up with the shared
        // immutable empty list.
        if (TextUtils.isEmpty(route)) {
            decodedRoute = Collections.emptyList();
        } else {
            // Decodes the string in the Google encoded polyline format into an ordered list of
            // LatLng points.
            decodedRoute = PolyUtil.decode(route);
        }
        return decodedRoute;
    }
}
