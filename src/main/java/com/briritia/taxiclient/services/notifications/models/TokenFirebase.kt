/*
 * Holds a push token plus platform and app-version strings with fixed defaults.
 */
package com.briritia.taxiclient.services.notifications.models

class TokenFirebase(
    val token: String,
    val platform: String = "ANDROID",
    val appVersion: String = "242"
)
