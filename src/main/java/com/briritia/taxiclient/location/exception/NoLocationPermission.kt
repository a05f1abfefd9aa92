/*
 * Unchecked exception with no message; handlers recognise it by its type.
 */
package com.briritia.taxiclient.location.exception

class NoLocationPermission : RuntimeException()
