/*
 * Holds one past trip as a mutable bean whose fields are read and written through plain getters
 * and setters. Identity rests on the id alone: equals and hashCode both ignore date, distance,
 * time, price and addresses, so the two stay consistent in hash-based collections.
 */
package com.briritia.taxiclient.repositories.client.models;

import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.models.money.BYNMoney;

import java.util.Date;

/**
 * One finished order of the history list. Two saved orders are equal when their ids are, so a
 * page that repeats an order already held is recognised.
 */
public class SavedOrder {
    /**
     * Defaults to 0, so two orders whose ids were never set compare equal.
     */
    private long id;
    /**
     * The Date reference is stored and returned as is, so changing it outside changes this order.
     */
    private Date date;
    /**
     * Meters.
     */
    private double totalDistance;
    /**
     * Seconds.
     */
    private int totalTime;
    private BYNMoney totalPrice;
    private AddressViewModel from;
    private AddressViewModel to;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public BYNMoney getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BYNMoney totalPrice) {
        this.totalPrice = totalPrice;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass never equals a plain
        // SavedOrder, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((SavedOrder) o).id;
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, so equal orders always share a hash.
        return Long.hashCode(id);
    }
}
