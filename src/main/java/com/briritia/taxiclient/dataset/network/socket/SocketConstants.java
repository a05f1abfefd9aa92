/*
 * Holds the socket endpoint, the access-token key name and the event-name strings for order and
 * trip events as shared constants, so that every sender and listener uses identical strings.
 */
package com.briritia.taxiclient.dataset.network.socket;

public class SocketConstants {
    /**
     * Host and port only, with no scheme prefix.
     */
    public static final String SOCKET_BASE_URL = "socket.example:9040";
    public static final String ACCESS_TOKEN = "Access-Token";

    public static final String EVENT_ORDER_CREATED = "order/created";
    public static final String EVENT_ORDER_ACCEPTED = "order/accepted";
    public static final String EVENT_ORDER_ARRIVED = "order/arrived";
    public static final String EVENT_ORDER_CONFIRMED = "order/confirmed";
    public static final String EVENT_ORDER_CANCELED = "order/canceled";
    public static final String EVENT_ORDER_CANCELED_BY_TIMEOUT = "order/canceled_by_timeout";
    public static final String EVENT_TRIP_ENDED = "trip/ended";
    public static final String EVENT_TRIP_STARTED = "trip/started";
    public static final String EVENT_NEW_DRIVER_LOCATION = "trip/coordinate/new";
    public static final String EVENT_NEED_RESTORE_STATE = "order/need_restore_state";

}
