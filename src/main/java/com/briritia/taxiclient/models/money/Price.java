/*
 * Holds one price offer: the amount charged, the amount without the campaign, a pre-order id and
 * route figures. It is a mutable Serializable bean with no checks. MoneyMapperImpl fills only the
 * two amounts and the pre-order id, so distance, time and expectedRoute stay 0 or null unless a
 * setter is called.
 */
package com.briritia.taxiclient.models.money;

import java.io.Serializable;

public class Price implements Serializable {
    private BYNMoney money;
    /**
     * Null when the response carries no price without the campaign.
     */
    private BYNMoney moneyWithoutCampaign;
    private int preOrderId;
    private int distance;
    private int time;
    private String expectedRoute;

    public BYNMoney getMoney() {
        return money;
    }

    public void setMoney(BYNMoney money) {
        this.money = money;
    }

    public BYNMoney getMoneyWithoutCampaign() {
        return moneyWithoutCampaign;
    }

    public void setMoneyWithoutCampaign(BYNMoney moneyWithoutCampaign) {
        this.moneyWithoutCampaign = moneyWithoutCampaign;
    }

    public int getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(int preOrderId) {
        this.preOrderId = preOrderId;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getExpectedRoute() {
        return expectedRoute;
    }

    public void setExpectedRoute(String expectedRoute) {
        this.expectedRoute = expectedRoute;
    }
}
