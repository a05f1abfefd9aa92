/*
 * Checks whether fine location permission is granted through RxPermissions, and exposes that same
 * permission as an array for permission requests.
 */
package com.briritia.taxiclient.utils

import android.Manifest
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.JvmStatic

class GpsUtils {
    companion object {
        @JvmStatic
        fun isLocationPermissionsGranted(rxPermissions: RxPermissions): Boolean =
            rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * The array holds only the fine location permission that the check above tests.
         */
        @JvmStatic
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
