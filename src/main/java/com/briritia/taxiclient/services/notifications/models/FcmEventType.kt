package com.briritia.taxiclient.services.notifications.models

/**
 * Kind of a push data message, sent by name under the data_type key.
 */
enum class FcmEventType {
    NOTIFICATION,
    NEW_OFFER,
    CARD_PAYMENT_FAILED,
    CARD_PAYMENT_CHANGED,
    UNKNOWN;

    companion object {
        /**
         * Null for a message without a type; a name this app does not know gives UNKNOWN.
         */
        fun fromValue(value: String?): FcmEventType? {
            if (value == null) return null
            return values().firstOrNull { it.name == value } ?: UNKNOWN
        }
    }
}
