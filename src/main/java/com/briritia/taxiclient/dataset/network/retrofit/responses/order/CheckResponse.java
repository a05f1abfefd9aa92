/*
 * Price breakdown of an order, split into total, included, normal and standing groups. Each group
 * pairs a BYNMoneyResponse price with a time, and all groups except standing also have a distance.
 * Unlike the other response classes, the fields have no Gson annotations, so the JSON keys must
 * match the field names exactly. All values are objects and may be null.
 */
package com.briritia.taxiclient.dataset.network.retrofit.responses.order;

import com.briritia.taxiclient.dataset.network.retrofit.responses.money.BYNMoneyResponse;

public class CheckResponse {

    private BYNMoneyResponse totalPrice;

    private BYNMoneyResponse totalPriceWithoutCampaign;

    private Long totalTime;

    private Long totalDistance;

    private BYNMoneyResponse includedPrice;

    private Long includedTime;

    private Long includedDistance;

    private BYNMoneyResponse normalPrice;

    private Long normalTime;

    private Long normalDistance;

    /**
     * The standing group has only a price and a time, with no distance field.
     */
    private BYNMoneyResponse standingPrice;

    private Long standingTime;

    public BYNMoneyResponse getTotalPrice() {
        return totalPrice;
    }

    public BYNMoneyResponse getTotalPriceWithoutCampaign() {
        return totalPriceWithoutCampaign;
    }

    public Long getTotalTime() {
        return totalTime;
    }

    public Long getTotalDistance() {
        return totalDistance;
    }

    public BYNMoneyResponse getIncludedPrice() {
        return includedPrice;
    }

    public Long getIncludedTime() {
        return includedTime;
    }

    public Long getIncludedDistance() {
        return includedDistance;
    }

    public BYNMoneyResponse getNormalPrice() {
        return normalPrice;
    }

    public Long getNormalTime() {
        return normalTime;
    }

    public Long getNormalDistance() {
        return normalDistance;
    }

    public BYNMoneyResponse getStandingPrice() {
        return standingPrice;
    }

    public Long getStandingTime() {
        return standingTime;
    }
}
