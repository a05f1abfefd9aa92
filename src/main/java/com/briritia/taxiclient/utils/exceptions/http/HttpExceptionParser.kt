/*
 * Maps HTTP status codes to error-body parsers and extracts a cause message with the parser
 * registered for an exception's code. A later addParser call for the same code replaces the
 * earlier parser. Codes without a parser, and exceptions without a response, give an empty string.
 */
package com.briritia.taxiclient.utils.exceptions.http

import retrofit2.HttpException

class HttpExceptionParser {

    private val parsers: MutableMap<Int, ExceptionResponseParser> = mutableMapOf()

    fun addParser(code: Int, parser: ExceptionResponseParser) {
        parsers[code] = parser
    }

    fun getErrorCause(exception: HttpException): String {
        val parser = parsers[exception.code()]
        val response = exception.response()

        if (parser != null && response != null) {
            return response
                .errorBody()
                ?.string()
                ?.let { parser.parse(it) }!!
        }

        return ""
    }
}
