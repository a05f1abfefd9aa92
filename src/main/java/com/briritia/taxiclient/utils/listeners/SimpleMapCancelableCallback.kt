/*
 * No-op map camera callback that subclasses extend, overriding only the event they need.
 */
package com.briritia.taxiclient.utils.listeners

import com.google.android.gms.maps.GoogleMap

open class SimpleMapCancelableCallback : GoogleMap.CancelableCallback {
    override fun onFinish() {}
    override fun onCancel() {}
}
