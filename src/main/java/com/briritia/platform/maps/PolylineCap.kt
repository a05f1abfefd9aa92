/*
 * Empty type for polyline end caps; it declares no members.
 */
package com.briritia.platform.maps

interface PolylineCap
