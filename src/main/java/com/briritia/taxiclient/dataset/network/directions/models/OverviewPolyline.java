/*
 * Read-only holder for one encoded points string; no setter is declared.
 */
package com.briritia.taxiclient.dataset.network.directions.models;

public class OverviewPolyline {

    private String points;

    public String getPoints() {
        return points;
    }
}
