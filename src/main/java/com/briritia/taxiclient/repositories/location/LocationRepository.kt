/*
 * Contract for reading the device position as LatLng, either once through a Single or as ongoing
 * Observable streams in two variants.
 */
package com.briritia.taxiclient.repositories.location

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {
    fun getCurrentLocation(): Single<LatLng>
    fun requestLocationUpdates(): Observable<LatLng>
    fun requestLocationUpdatesHighInterval(): Observable<LatLng>
}
