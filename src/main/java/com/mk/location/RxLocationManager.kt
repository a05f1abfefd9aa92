/*
 * A reactive location API that gives either one LocationResult as a Single or a stream of them as
 * an Observable.
 */
package com.mk.location

import com.briritia.platform.location.LocationResult
import io.reactivex.Observable
import io.reactivex.Single

interface RxLocationManager {

    fun singleLocation(): Single<LocationResult>

    fun observeLocationChange(): Observable<LocationResult>

}
