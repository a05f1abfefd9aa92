/*
 * Payload that pairs a token with fixed platform, service and app-version defaults.
 */
package com.briritia.taxiclient.models.notifications

class TokenFirebase(
    val token: String,
    val platform: String = "ANDROID",
    val service: String = "GOOGLE",
    val appVersion: String = "242"
)
