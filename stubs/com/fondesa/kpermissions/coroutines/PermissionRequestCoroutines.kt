// Stand-in for the kpermissions-coroutines library: sendSuspend, which sends a KPermissions request
// (the served core library) and suspends until its listener receives the result.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends the request and returns the status of each permission, in the order they were asked for.
 * Cancelling the coroutine removes the listener.
 */
suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> =
    suspendCancellableCoroutine { continuation ->
        val listener = object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                removeListener(this)
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
        continuation.invokeOnCancellation { removeListener(listener) }
        addListener(listener)
        send()
    }
