/*
 * Decides whether a card's expiry month and year have been reached, using the device's current
 * date.
 */
package com.briritia.taxiclient.utils

import java.util.Calendar

object CardUtils {
    fun isCardExpired(cardMonth: Int, cardYear: Int): Boolean {
        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to compare with card months 1 to 12.
        val currentMonth = currentDate.get(Calendar.MONTH) + 1
        // The card counts as expired in its own expiry month, because the month test uses >=.
        return currentYear > cardYear || (currentYear == cardYear && currentMonth >= cardMonth)
    }
}
