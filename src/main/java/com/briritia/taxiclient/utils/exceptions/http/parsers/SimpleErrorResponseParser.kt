/*
 * Reads a JSON error body and returns the string value of its top-level "message" field. The body
 * must start with an object. Fields before "message" are skipped, and if the field is never found
 * the result is empty.
 */
package com.briritia.taxiclient.utils.exceptions.http.parsers

import android.util.JsonReader
import com.briritia.taxiclient.utils.exceptions.http.ExceptionResponseParser
import java.io.IOException
import java.io.StringReader

class SimpleErrorResponseParser : ExceptionResponseParser {

    companion object {
        const val EXCEPTION_CAUSE_STRING_NAME = "message"
    }

    @Throws(IOException::class)
    override fun parse(response: String) =
        with(JsonReader(StringReader(response))) {
            tryToParseResponse(this)
        }

    @Throws(IOException::class)
    private fun tryToParseResponse(reader: JsonReader): String {
        reader.beginObject()

        while (reader.hasNext()) {
            if (reader.nextName() == EXCEPTION_CAUSE_STRING_NAME) {
                // Stops at the first match, so {"code":1,"message":"Bad"} gives Bad.
                return reader.nextString()
            }

            reader.skipValue()
        }

        return ""
    }
}
