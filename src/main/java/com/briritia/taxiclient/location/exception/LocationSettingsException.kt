/*
 * Unchecked exception with no message; callers can only recognise it by its type.
 */
package com.briritia.taxiclient.location.exception

class LocationSettingsException : RuntimeException()
