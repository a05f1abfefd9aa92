/*
 * Converts between LatLng and osmdroid GeoPoint by copying latitude and longitude; JvmName fixes
 * the Java class name.
 */
@file:JvmName("OpenStreetTaxiMapKt")

package com.briritia.platform.openstreetmap

import com.google.android.gms.maps.model.LatLng

import org.osmdroid.util.GeoPoint

fun GeoPoint.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toGeoPoint() = GeoPoint(latitude, longitude)
