/*
 * Map tolerance constants; the path offset is twice the point offset, 0.0000064.
 */
package com.briritia.taxiclient;

public class MapConstants {
    public static final double MAX_PATH_LOCATION_OFFSET = 0.0000032d * 2;
    public static final double MAX_POINT_LOCATION_OFFSET = 0.0000032d;
    public static final double MAX_CAR_ROTATE_OFFSET = 0.0000008d * 2;
    public static final int MAX_CHECKABLE_PATH_AREAS = 8;
}
