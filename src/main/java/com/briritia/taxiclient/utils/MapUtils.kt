package com.briritia.taxiclient.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import com.briritia.platform.maps.TaxiMap
import com.briritia.platform.maps.TaxiMapMarker
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import kotlin.jvm.JvmStatic
import kotlin.math.sqrt

class MapUtils {
    companion object {

        /**
         * One animation frame, in milliseconds.
         */
        private const val FRAME_MS = 16L

        /**
         * Turns the marker from its current rotation to toRotation over duration milliseconds.
         */
        @JvmStatic
        fun rotateMarker(marker: TaxiMapMarker, toRotation: Float, duration: Long) {
            val startRotation = marker.rotation
            animate(duration) { t ->
                marker.rotation = startRotation + (toRotation - startRotation) * t
            }
        }

        /**
         * Moves the marker in a straight line from where the map shows it to toPosition over
         * duration milliseconds; at the end it is hidden when hideMarker is true, shown otherwise.
         */
        @JvmStatic
        fun animateMarker(
            map: TaxiMap,
            marker: TaxiMapMarker,
            toPosition: LatLng,
            hideMarker: Boolean,
            duration: Long
        ) {
            val startPosition = map.markerManager.toScreenLocation(marker)
            animate(duration) { t ->
                marker.position = LatLng(
                    startPosition.latitude + (toPosition.latitude - startPosition.latitude) * t,
                    startPosition.longitude + (toPosition.longitude - startPosition.longitude) * t
                )
                if (t >= 1f) {
                    marker.setVisible(!hideMarker)
                }
            }
        }

        /**
         * Runs step on the main thread every frame with the elapsed share of duration, from 0
         * to 1; the last call gets exactly 1.
         */
        private fun animate(duration: Long, step: (Float) -> Unit) {
            val handler = Handler(Looper.getMainLooper())
            val start = SystemClock.uptimeMillis()
            val interpolator = LinearInterpolator()
            handler.post(object : Runnable {
                override fun run() {
                    val elapsed = SystemClock.uptimeMillis() - start
                    val t = if (duration <= 0) 1f
                    else interpolator.getInterpolation(minOf(1f, elapsed.toFloat() / duration))
                    step(t)
                    if (t < 1f) {
                        handler.postDelayed(this, FRAME_MS)
                    }
                }
            })
        }

        /**
         * Distance in meters along the earth's surface.
         */
        @JvmStatic
        fun distanceBetween(from: LatLng, to: LatLng): Double =
            SphericalUtil.computeDistanceBetween(from, to)

        /**
         * Initial bearing from one location to the other, in degrees clockwise from north,
         * from 0 up to 360; 0 when there is no previous location yet (the callers pass null
         * with the first fix).
         */
        @JvmStatic
        fun bearingBetweenLocations(from: LatLng?, to: LatLng): Double =
            if (from == null) 0.0 else (SphericalUtil.computeHeading(from, to) + 360) % 360

        /**
         * True when point lies within distance of the segment from lineStart to lineEnd, all
         * measured in degrees of latitude and longitude.
         */
        @JvmStatic
        fun isPointNearOfLine(lineStart: LatLng, lineEnd: LatLng, point: LatLng, distance: Double): Boolean {
            val dx = lineEnd.longitude - lineStart.longitude
            val dy = lineEnd.latitude - lineStart.latitude
            val lengthSquared = dx * dx + dy * dy
            // The share of the segment at which the point's projection falls, kept within the
            // segment.
            val share = if (lengthSquared == 0.0) 0.0
            else (((point.longitude - lineStart.longitude) * dx + (point.latitude - lineStart.latitude) * dy) / lengthSquared)
                .coerceIn(0.0, 1.0)
            val nearestX = lineStart.longitude + share * dx
            val nearestY = lineStart.latitude + share * dy
            val offX = point.longitude - nearestX
            val offY = point.latitude - nearestY
            return sqrt(offX * offX + offY * offY) <= distance
        }

        /**
         * Cuts the route at the segment nearest to currentPosition and starts it there: the
         * result is currentPosition followed by the points still ahead. An empty route stays
         * empty.
         */
        @JvmStatic
        fun updateCurrentRoutePoints(currentPosition: LatLng, routePoints: List<LatLng>): MutableList<LatLng> {
            if (routePoints.isEmpty()) {
                return ArrayList(routePoints)
            }
            var aheadFrom = 0
            var nearest = Double.MAX_VALUE
            for (i in 0 until routePoints.size - 1) {
                val distance = PolyUtil.distanceToLine(currentPosition, routePoints[i], routePoints[i + 1])
                if (distance < nearest) {
                    nearest = distance
                    aheadFrom = i + 1
                }
            }
            val points = ArrayList<LatLng>()
            points.add(currentPosition)
            points.addAll(routePoints.subList(aheadFrom, routePoints.size))
            return points
        }
    }
}
