/*
 * Drives the app's map screens in Robolectric on osmdroid, and the Huawei provider's map directly.
 * Each app test signs in, takes MapSteps.osmdroidOffline and the location permission, sets the
 * phone's GPS fix or an order's state on the server, then starts the app and finds the map in the
 * shown fragment. Expected addresses and routes are fetched from the same server the app calls,
 * for the same points. Camera animations and delayed moves only advance when the main looper's
 * clock runs, which is why waitRunning is used wherever the camera or a marker must move.
 */
package com.briritia.taxiclient.jobs.maps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briritia.maps.huawei.HuaweiMapProviderInstanceImpl
import com.briritia.platform.maps.OnCameraIdleListener
import com.briritia.platform.maps.OnCameraMoveStartedListener
import com.briritia.platform.maps.TaxiMap
import com.briritia.taxiclient.R
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen.PathMapFragment
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusFragment
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.ChoosePlaceActivity
import com.briritia.taxiclient.testing.AppTestRunner
import com.briritia.taxiclient.testing.Session
import com.briritia.taxiclient.testing.backend.Backend
import com.briritia.taxiclient.testing.shadows.ShadowGifInfoHandle
import com.briritia.taxiclient.testing.waitUntil
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Maps: the provider the code selects (OpenStreetMapProviderInstanceImpl: OpenStreetMapFragment and
 * OpenStreetTaxiMap on osmdroid) shows the place, order and trip screens' maps with their camera
 * moves, listeners, markers and routes; the Huawei provider's classes run on the HMS maps stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowGifInfoHandle::class])
class MapsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * True when both coordinates differ by less than within degrees. The default 1e-4 suits camera
     * centres; markers and route points are compared at 1e-6.
     */
    private fun near(point: IGeoPoint, lat: Double, lng: Double, within: Double = 1e-4) =
        Math.abs(point.latitude - lat) < within && Math.abs(point.longitude - lng) < within

    /** Waits while the main looper's clock runs on (the maps' animations and delayed moves). */
    private fun waitRunning(condition: () -> Boolean) = waitUntil { MapSteps.passTime(50); condition() }

    /**
     * The tests index these by position in the overlay list, so they rely on that list's order:
     * pickup, destination, then car.
     */
    private fun markers(map: MapView) = map.overlays.filterIsInstance<Marker>()
    private fun lines(map: MapView) = map.overlays.filterIsInstance<Polyline>()

    /**
     * Decodes the encoded polyline in the server's route answer into the points the app should
     * draw.
     */
    private fun routePoints(token: String, from: DoubleArray, to: DoubleArray): List<LatLng> =
        PolyUtil.decode(MapSteps.route(token, from, to).getString("route"))

    private fun assertLine(expected: List<LatLng>, line: Polyline) {
        // Sizes are compared first because zip would silently drop any extra points on either
        // side.
        assertEquals(expected.size, line.actualPoints.size)
        expected.zip(line.actualPoints).forEach { (e, a) -> assertTrue(near(a, e.latitude, e.longitude, 1e-6)) }
    }

    /** A finger drags the map by dx, dy pixels. */
    private fun drag(view: View, dx: Float, dy: Float) {
        // The gesture starts at the view's centre.
        val x = view.width / 2f
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // Step n is n*20 ms after the down and a tenth of dx, dy further per step. For
            // example, dx -300 moves x by -30 px per step, ending 300 px left of centre after 200
            // ms.
            val event = MotionEvent.obtain(down, down + step * 20L, action, x + dx * step / 10, y + dy * step / 10, 0)
            view.dispatchTouchEvent(event)
            // Obtained events are pooled, so each one is recycled once it has been dispatched.
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        // The up event falls at the last move's point, so the gesture ends where the drag ended.
        send(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun placeScreenMapGoesToThePhoneAndLooksUpWhereTheUserMovesIt() {
        val token = Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.grant(ACCESS_FINE_LOCATION)
        MapSteps.phoneAt(53.9314, 27.6459)

        val drawer = MapSteps.startApp()
        waitUntil { MapSteps.orderScreen(drawer) is MakeOrderFragment }
        MapSteps.orderScreen(drawer)!!.requireView().findViewById<TextView>(R.id.tv_to_place).performClick()
        // Builds the ChoosePlaceActivity from the intent the drawer recorded, since Robolectric
        // does not start it on its own.
        val place = MapSteps.startedFrom(drawer, ChoosePlaceActivity::class.java)
        val map = MapSteps.mapIn(place)
        val address = place.findViewById<EditText>(R.id.et_place_name)

        // The camera goes to where the phone is, at the screen's zoom, with the phone's dot shown.
        waitUntil { near(map.mapCenter, 53.9314, 27.6459) }
        // The camera settles at the screen's default zoom, which the zoom steps below count from.
        assertEquals(ChoosePlaceActivity.DEFAULT_ZOOM.toDouble(), map.zoomLevelDouble, 0.01)
        assertTrue(map.overlays.any { it is MyLocationNewOverlay && it.isMyLocationEnabled })

        // The user drags the map: the address of its new centre is looked up and shown.
        MapSteps.passTime(ChoosePlaceActivity.SET_MAP_LISTENER_TIMEOUT)
        // Asserting the centre has left the phone matters: without it, the address wait below
        // could be satisfied by the first lookup at the phone's place.
        drag(map, -300f, 200f)
        assertTrue(!near(map.mapCenter, 53.9314, 27.6459))
        // The expected short address is requested for the current centre on each try, so it
        // follows the centre until the two agree.
        waitUntil {
            val center = map.mapCenter
            address.text.toString() == MapSteps.placeAt(token, center.latitude, center.longitude).getString("shortAddress")
        }

        // The zoom buttons step the camera's zoom.
        place.findViewById<View>(R.id.fab_zoom_in).performClick()
        // Each button moves one zoom level from the default: in to 18, then out to 17.
        waitRunning { Math.abs(map.zoomLevelDouble - 18.0) < 0.01 }
        place.findViewById<View>(R.id.fab_zoom_out).performClick()
        waitRunning { Math.abs(map.zoomLevelDouble - 17.0) < 0.01 }

        // My location: back to the phone, which has moved on, and its address.
        MapSteps.phoneAt(53.9366, 27.4815)
        // The fix has already moved, so the button must use the new location rather than the one
        // the map started at.
        place.findViewById<View>(R.id.fab_my_location).performClick()
        val there = MapSteps.placeAt(token, 53.9366, 27.4815).getString("shortAddress")
        waitRunning { near(map.mapCenter, 53.9366, 27.4815) && address.text.toString() == there }
    }

    @Test
    fun orderScreenMapShowsTheAddressesTheRouteAndTheCar() {
        val token = Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.grant(ACCESS_FINE_LOCATION)
        MapSteps.phoneAt(53.9050, 27.5530)
        // An order accepted by the operator before start makes the app open on the accepted-order
        // screen.
        val id = Session.makeOrder(token)
        val operator = Backend.server().operator()
        operator.accept(id)

        val drawer = MapSteps.startApp()
        // The order screen may be shown again when the socket reports the order: the map is the
        // one on screen now.
        fun shown(): MapView? = (MapSteps.orderScreen(drawer) as? OrderAcceptedFragment)?.childFragmentManager
            ?.fragments?.singleOrNull { it is PathMapFragment }?.let { runCatching { MapSteps.mapIn(it) }.getOrNull() }
        // Waits for a route line on whichever map is shown now, reading the fragment again on each
        // try; runCatching covers a map fragment whose view is not created yet.
        waitUntil { shown()?.let { lines(it).isNotEmpty() } == true }
        val map = shown()!!

        // The pickup and destination marks and the route between them.
        val from = MapSteps.FROM
        val to = MapSteps.TO
        // The order's pickup and destination are expected at MapSteps.FROM and MapSteps.TO, in
        // that order.
        assertEquals(2, markers(map).size)
        assertTrue(near(markers(map)[0].position, from[0], from[1], 1e-6))
        assertTrue(near(markers(map)[1].position, to[0], to[1], 1e-6))
        // The first line is the pickup-to-destination route, in the client-to-target colour.
        assertEquals(ContextCompat.getColor(app, R.color.client_to_target_path_color), lines(map)[0].outlinePaint.color)
        assertLine(routePoints(token, from, to), lines(map)[0])

        // The camera goes from the city to the phone.
        waitRunning { near(map.mapCenter, 53.9050, 27.5530) && Math.abs(map.zoomLevelDouble - 15.0) < 0.01 }

        // The car: its mark where the driver is, and its way to the pickup.
        waitUntil { operator.connected(MapSteps.PHONE) }
        // The position is sent only once the operator sees the phone connected, so the report can
        // reach the app.
        operator.moveTo(id, 53.9000, 27.5600)
        // A third marker and a second line appear: the car and its way to the pickup.
        waitUntil { markers(map).size == 3 && lines(map).size == 2 }
        val car = markers(map)[2]
        assertTrue(near(car.position, 53.9000, 27.5600, 1e-6))
        assertEquals(ContextCompat.getColor(app, R.color.driver_to_client_path_color), lines(map)[1].outlinePaint.color)
        // The driver's route is requested from the car to the pickup, the direction the app draws.
        assertLine(routePoints(token, doubleArrayOf(53.9000, 27.5600), from), lines(map)[1])

        // The car drives on: the same mark moves there.
        operator.moveTo(id, 53.9010, 27.5580)
        // The same Marker object is watched, so the car's mark must move rather than be replaced;
        // the count check after it confirms no mark was added.
        waitRunning { near(car.position, 53.9010, 27.5580, 1e-6) }
        assertEquals(3, markers(map).size)
    }

    @Test
    fun tripScreenMapFollowsTheCarWithTheRouteToTheDestination() {
        val token = Session.signedIn(MapSteps.PHONE)
        MapSteps.osmdroidOffline()
        MapSteps.grant(ACCESS_FINE_LOCATION)
        val id = Session.makeOrder(token)
        val operator = Backend.server().operator()
        // Accept, confirm, arrive and start take the order into the trip, so the app opens
        // TripStatusFragment.
        operator.accept(id)
        operator.confirm(id)
        operator.arrive(id)
        operator.start(id)
        val to = MapSteps.TO

        val drawer = MapSteps.startApp()
        waitUntil { MapSteps.orderScreen(drawer) is TripStatusFragment }
        val trip = MapSteps.orderScreen(drawer)!!
        val map = MapSteps.mapIn(trip)
        // The destination mark.
        assertEquals(1, markers(map).size)
        assertTrue(near(markers(map)[0].position, to[0], to[1], 1e-6))

        // The car reports where it is: its mark there, the route from it to the destination, and
        // the trip's distance and time.
        waitUntil { operator.connected(MapSteps.PHONE) }
        val at = doubleArrayOf(53.9030, 27.5540)
        operator.moveTo(id, at[0], at[1])
        // Waits for points as well as the line itself, since a line can be present before it holds
        // any points.
        waitUntil { lines(map).isNotEmpty() && lines(map)[0].actualPoints.isNotEmpty() }
        // Index 1: the destination mark came first.
        val car = markers(map)[1]
        assertTrue(near(car.position, at[0], at[1], 1e-6))
        val route = MapSteps.route(token, at, to)
        val points = PolyUtil.decode(route.getString("route"))
        assertLine(points, lines(map)[0])
        assertEquals(ContextCompat.getColor(app, R.color.client_to_target_path_color), lines(map)[0].outlinePaint.color)
        val distance = route.getInt("distanceTotal")
        val time = route.getInt("timeTotal")
        val view = trip.requireView()
        // Distance is shown as whole thousands and then hundreds of the remainder; 2345 gives 2
        // and 3.
        assertEquals(app.getString(R.string.distance_template, distance / 1000, (distance % 1000) / 100),
            view.findViewById<TextView>(R.id.tv_end_trip_distance).text.toString())
        // Time is split by 60 into quotient and remainder; 135 gives 2 and 15.
        assertEquals(app.getString(R.string.time_template, time / 60, time % 60),
            view.findViewById<TextView>(R.id.tv_end_trip_time).text.toString())

        // The car drives on along the route: the same mark follows, and the route now starts there.
        val along = points[1]
        // Moves the car to the route's second point, so it stays on the drawn route.
        operator.moveTo(id, along.latitude, along.longitude)
        waitRunning { near(car.position, along.latitude, along.longitude, 1e-6) }
        assertEquals(2, markers(map).size)
        assertEquals(1, lines(map).size)
        // The single route line now starts at the car's new point instead of the old one.
        assertTrue(near(lines(map)[0].actualPoints[0], along.latitude, along.longitude, 1e-6))
    }

    @Test
    fun huaweiProviderRunsOnTheHmsMapsStandIn() {
        // A plain FragmentActivity is enough, since the provider's fragment is added by hand.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HuaweiMapProviderInstanceImpl().getMapFragment()
        // commitNow attaches the fragment at once, so loadMapAsync runs on a fragment that is
        // already added.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        var ready: TaxiMap? = null
        fragment.loadMapAsync { ready = it }
        waitUntil { ready != null }
        val map = ready!!

        val events = mutableListOf<String>()
        map.setOnCameraMoveStartedListener(object : OnCameraMoveStartedListener {
            override fun onCameraMoveStarted(reason: Int) {
                events += "started"
            }
        })
        map.setOnCameraMoveListener { events += "move" }
        map.setOnCameraIdleListener(object : OnCameraIdleListener {
            override fun onCameraIdle() {
                events += "idle"
            }
        })
        map.moveCamera(LatLng(53.9, 27.56), 15f)
        // Asserted right after the call with no wait, so moveCamera must report started, move and
        // idle synchronously and in this order.
        assertEquals(listOf("started", "move", "idle"), events)
        assertEquals(LatLng(53.9, 27.56), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
        map.animateZoom(16f)
        // A zoom-only animation keeps the camera's target.
        assertEquals(LatLng(53.9, 27.56), map.cameraPosition.target)
        assertEquals(16f, map.cameraPosition.zoom)
        map.setOnCameraMoveListener(null)
        events.clear()
        map.movePosition(LatLng(53.91, 27.57))
        // With the move listener removed, only start and idle are reported.
        assertEquals(listOf("started", "idle"), events)

        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // An 8x8 bitmap anchored at its centre, with an empty title.
        val marker = map.markerManager.addMarkerAnchorCenter(LatLng(53.91, 27.57), bitmap, "")
        marker.rotation = 90f
        marker.position = LatLng(53.92, 27.58)
        assertEquals(90f, marker.rotation)
        val onScreen = map.markerManager.toScreenLocation(marker)
        // The result is read as coordinates and is expected to match the marker's new position
        // within 1e-3.
        assertEquals(53.92, onScreen.latitude, 1e-3)
        assertEquals(27.58, onScreen.longitude, 1e-3)
        val line = map.markerManager.addPolyline(map.markerManager.createPolylineOptions()
            .add(LatLng(53.9, 27.56), LatLng(53.92, 27.58)).setColor(Color.RED))
        // The polyline keeps its points in the order they were added.
        assertEquals(listOf(LatLng(53.9, 27.56), LatLng(53.92, 27.58)), line.points)

        // The my-location icon starts off and follows the setter.
        assertEquals(false, map.uiSettings.isMyLocationIconEnabled)
        map.uiSettings.isMyLocationIconEnabled = true
        assertEquals(true, map.uiSettings.isMyLocationIconEnabled)
        assertTrue(map.maxZoomLevel > map.minZoomLevel)
    }
}
