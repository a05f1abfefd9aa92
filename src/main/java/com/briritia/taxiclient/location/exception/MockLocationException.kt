/*
 * Unchecked exception that carries a LocationResult for handlers to read.
 */
package com.briritia.taxiclient.location.exception

import com.briritia.platform.location.LocationResult

class MockLocationException(val location: LocationResult) : RuntimeException()
