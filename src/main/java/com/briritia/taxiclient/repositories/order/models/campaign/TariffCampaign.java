/*
 * A mutable holder filled field by field through setters; of its values, only the description has
 * a getter.
 */
package com.briritia.taxiclient.repositories.order.models.campaign;

/**
 * A tariff campaign as the server describes it; the values are kept as they arrive.
 */
public class TariffCampaign {
    /**
     * Dates stay raw strings; nothing here checks or parses their format.
     */
    private String dateStart;
    private String dateEnd;
    /**
     * Boxed, so it stays null until set, which is distinct from a zero limit.
     */
    private Double maxDistanceKm;
    private Double fixedPrice;
    private String description;

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setMaxDistanceKm(Double maxDistanceKm) {
        this.maxDistanceKm = maxDistanceKm;
    }

    public void setFixedPrice(Double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
