/*
 * Names three HTTP status codes as compile-time constants.
 */
package com.briritia.taxiclient.utils.exceptions.http

object HttpStatusCodes {
    const val BAD_REQUEST = 400
    const val FORBIDDEN = 403
    const val UNPROCESSABLE_ENTITY = 422
}
