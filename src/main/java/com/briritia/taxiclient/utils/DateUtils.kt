/*
 * Formats epoch milliseconds and parses strings with SimpleDateFormat, using the default locale
 * and time zone.
 */
package com.briritia.taxiclient.utils

import java.text.SimpleDateFormat
import java.util.Date

fun formatBirthdayDate(date: Long, format:String): String {
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(Date(date))
}
fun stringToDate(date: String, pattern: String): Date {
    val dateFormat = SimpleDateFormat(pattern)
    // Throws ParseException when the text does not match the pattern.
    return dateFormat.parse(date)
}
