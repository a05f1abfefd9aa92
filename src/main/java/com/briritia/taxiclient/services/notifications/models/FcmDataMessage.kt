package com.briritia.taxiclient.services.notifications.models

/**
 * Base of the payloads that push data messages carry as JSON.
 */
open class FcmDataMessage
