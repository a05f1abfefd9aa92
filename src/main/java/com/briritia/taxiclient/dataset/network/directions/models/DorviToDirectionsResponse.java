/*
 * Plain data holder for one computed trip between two coordinate pairs, with distance and time
 * each split into total, city and out-of-city parts plus a route string. It carries the same
 * fields as Route, but it only stores and returns values and never decodes the route string. Every
 * field is a boxed type, so any value that was never set or that deserialization left out reads as
 * null rather than zero.
 */
package com.briritia.taxiclient.dataset.network.directions.models;

public class DorviToDirectionsResponse {

    /**
     * Start point. Latitude and longitude are kept as separate nullable values, so callers must
     * check both before building a coordinate.
     */
    private Double latFrom;
    private Double lngFrom;

    private Double latTo;
    private Double lngTo;

    /**
     * Three distance figures kept side by side; the class never checks that city and out-of-city
     * add up to the total.
     */
    private Integer distanceTotal;
    private Integer distanceCity;
    private Integer distanceOutCity;

    /**
     * Time uses the same three-way split as distance, and again no relation between the parts is
     * enforced.
     */
    private Integer timeTotal;
    private Integer timeCity;
    private Integer timeOutCity;

    /**
     * Route kept as a raw string with no decoding here.
     */
    private String route;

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

    public void setRoute(String route) {
        this.route = route;
    }
}
