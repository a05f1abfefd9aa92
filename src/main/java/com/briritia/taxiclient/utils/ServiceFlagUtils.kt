/*
 * Supplies PendingIntent flags that depend on the platform version.
 */
package com.briritia.taxiclient.utils

import android.app.PendingIntent

class ServiceFlagUtils {

    companion object {
        /**
         * From Android 12 (S), a PendingIntent must state its mutability, so FLAG_MUTABLE is added
         * there; earlier versions get only FLAG_UPDATE_CURRENT.
         */
        @JvmField
        val PENDING_FLAGS =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
    }
}
