/*
 * Supplies the current time as a Long behind a replaceable interface.
 */
package com.briritia.taxiclient.component

interface SystemTimeProvider {

    fun currentTime(): Long
}
