package com.briritia.taxiclient.utils

import java.util.Locale
import kotlin.jvm.JvmStatic

class TextFormatUtils {
    companion object {
        /**
         * Splits a count of seconds into units of 60 and the remainder, two digits each: 75
         * gives "01:15", 15 gives "00:15".
         */
        @JvmStatic
        fun formatSecondsToHoursMinutes(seconds: Int): String =
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
