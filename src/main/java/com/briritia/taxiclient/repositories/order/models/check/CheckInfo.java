/*
 * Holds the figures of a trip check: BYNMoney prices alongside long time and distance values,
 * grouped into total, included, normal and standing sets, plus a total price without campaign. It
 * is a plain mutable bean that CheckInfoMapperImpl fills and callers read through getters. No
 * field is computed from another, so any agreement between the totals and the parts depends on
 * what the caller sets.
 */
package com.briritia.taxiclient.repositories.order.models.check;

import com.briritia.taxiclient.models.money.BYNMoney;

public class CheckInfo {

    /**
     * Price fields are objects and stay null until set, while the long fields default to 0, so an
     * unset time or distance cannot be told apart from a real zero.
     */
    private BYNMoney totalPrice;
    /**
     * Stored separately from totalPrice so both amounts are available; nothing in this class
     * relates the two.
     */
    private BYNMoney totalPriceWithoutCampaign;
    private long totalTime;
    private long totalDistance;

    private BYNMoney includedPrice;
    private long includedTime;
    private long includedDistance;

    private BYNMoney normalPrice;
    private long normalTime;
    private long normalDistance;

    /**
     * The standing group has a price and a time but no distance, unlike the other three groups.
     */
    private BYNMoney standingPrice;
    private long standingTime;


    public BYNMoney getTotalPrice() {
        return totalPrice;
    }
    public void setTotalPrice(BYNMoney totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BYNMoney getTotalPriceWithoutCampaign() {
        return totalPriceWithoutCampaign;
    }
    public void setTotalPriceWithoutCampaign(BYNMoney totalPriceWithoutCampaign) {
        this.totalPriceWithoutCampaign = totalPriceWithoutCampaign;
    }

    public long getTotalTime() {
        return totalTime;
    }
    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(long totalDistance) {
        this.totalDistance = totalDistance;
    }


    public BYNMoney getIncludedPrice() {
        return includedPrice;
    }

    public void setIncludedPrice(BYNMoney includedPrice) {
        this.includedPrice = includedPrice;
    }

    public long getIncludedTime() {
        return includedTime;
    }

    public void setIncludedTime(long includedTime) {
        this.includedTime = includedTime;
    }

    public long getIncludedDistance() {
        return includedDistance;
    }

    public void setIncludedDistance(long includedDistance) {
        this.includedDistance = includedDistance;
    }

    public BYNMoney getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(BYNMoney normalPrice) {
        this.normalPrice = normalPrice;
    }

    public long getNormalTime() {
        return normalTime;
    }

    public void setNormalTime(long normalTime) {
        this.normalTime = normalTime;
    }

    public long getNormalDistance() {
        return normalDistance;
    }

    public void setNormalDistance(long normalDistance) {
        this.normalDistance = normalDistance;
    }

    public BYNMoney getStandingPrice() {
        return standingPrice;
    }

    public void setStandingPrice(BYNMoney standingPrice) {
        this.standingPrice = standingPrice;
    }

    public long getStandingTime() {
        return standingTime;
    }

    public void setStandingTime(long standingTime) {
        this.standingTime = standingTime;
    }



}
