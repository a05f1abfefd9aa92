/*
 * Fixed set of five place kinds; each constant's position sets its ordinal.
 */
package com.briritia.taxiclient.repositories.order.models.place;

public enum PlaceType {
    PLACE,
    GEO,
    QUERY,
    LAST,
    POPULAR
}
