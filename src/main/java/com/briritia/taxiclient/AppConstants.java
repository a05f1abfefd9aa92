/*
 * Constants shared across the app: the default map centre and zoom, the Places country filter,
 * per-country phone input templates, avatar size bounds and one mutable timestamp.
 */
package com.briritia.taxiclient;

import com.google.android.gms.maps.model.LatLng;

public class AppConstants {

    /**
     * Unlike every other member here this is not final, so it is mutable state shared by any code
     * that reads or updates it.
     */
    public static long lastRequestNotificationsTime;
    public static final String BIRTHDAY_DATE_FORMAT = "dd-MM-yyyy";

    public static final LatLng MINSK_POSITION = new LatLng(53.9045398,27.5615244);
    public static final float INIT_MAP_ZOOM = 13f;
    public static final String GOOGLE_PLACES_COUNTRY_ID = "BY";
    public static final String PHONE_TEMPLATE_BY = "+375 [00] [000]-[00]-[00]";
    public static final String PHONE_TEMPLATE_UA = "+380 [00] [000]-[00]-[00]";
    public static final String PHONE_TEMPLATE_RU = "+7 [000] [000]-[00]-[00]";
    public static final String PHONE_TEMPLATE_ES = "+34 [000] [000]-[000]";
    public static final int MIN_AVATAR_WIDTH = 400;
    public static final int MIN_AVATAR_HEIGHT = 400;
    public static final int NORMAL_AVATAR_WIDTH = 1920;
    public static final int NORMAL_AVATAR_HEIGHT = 1080;
    /**
     * Multiply seconds by this to get milliseconds, e.g. 5 × 1000 = 5000.
     */
    public static final int MILLIS_PER_SEC = 1000;
}
