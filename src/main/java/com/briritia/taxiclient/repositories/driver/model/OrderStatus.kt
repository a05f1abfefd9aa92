/*
 * Order states that can be reported for a taxi, from IDLE through ENDED or CANCELED, plus
 * NO_ORDER.
 */
package com.briritia.taxiclient.repositories.driver.model

enum class OrderStatus {
    IDLE,
    ACCEPTED,
    CONFIRMED,
    ARRIVED,
    STARTED,
    ENDED,
    CANCELED,
    NO_ORDER
}
