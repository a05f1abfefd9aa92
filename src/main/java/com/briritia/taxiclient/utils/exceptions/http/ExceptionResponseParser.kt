/*
 * Turns a raw HTTP error body into a cause message and may throw IOException.
 */
package com.briritia.taxiclient.utils.exceptions.http

import java.io.IOException

interface ExceptionResponseParser {
    @Throws(IOException::class)
    fun parse(response: String): String
}
