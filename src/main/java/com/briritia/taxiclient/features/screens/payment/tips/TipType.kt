/*
 * Turns a stored or received name into a tip type; the match ignores case, and any unknown or
 * empty name yields NO_TIPS.
 */
package com.briritia.taxiclient.features.screens.payment.tips

enum class TipType {
    MONEY, PERCENT, NO_TIPS;

    companion object {
        fun fromValue(value: String): TipType {
            for (t in values()) {
                if (t.name.equals(value, ignoreCase = true)) {
                    return t
                }
            }

            return NO_TIPS
        }
    }
}
