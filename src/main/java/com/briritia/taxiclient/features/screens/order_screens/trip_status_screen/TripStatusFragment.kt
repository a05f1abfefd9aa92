/*
 * Shows a trip in progress: the driver's details, a map with the driver's moving marker, the route
 * to the target, and the trip's remaining duration and distance. A TripStatusPresenter built from
 * the OrderModel passed to newInstance drives the screen through the TripStatusView callbacks, and
 * the fragment only renders what it is given. onViewCreated looks up the views, then initMap
 * attaches or reuses the map child fragment and, once location permission is granted, asks the
 * presenter to start building the path. Markers, routes and camera moves are made inside
 * loadMapAsync callbacks, and the driver marker and route polyline are kept in fields so later
 * updates move or replace them.
 */
package com.briritia.taxiclient.features.screens.order_screens.trip_status_screen

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.platform.maps.MapPolyline
import com.briritia.platform.maps.MapProvider
import com.briritia.platform.maps.TaxiMapFragment
import com.briritia.platform.maps.TaxiMapMarker
import com.briritia.taxiclient.R
import com.briritia.taxiclient.models.driver.Driver
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.MapUtils
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import com.tbruyelle.rxpermissions2.RxPermissions

class TripStatusFragment : MvpAppCompatFragment(), TripStatusView {

    companion object {
        /**
         * Argument key shared by newInstance, which writes the order, and providePresenter, which
         * reads it back.
         */
        private const val ORDER = "order"
        fun newInstance(order: OrderModel): TripStatusFragment {
            val args = Bundle().apply { putSerializable(ORDER, order) }

            return TripStatusFragment().apply {
                arguments = args
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: TripStatusPresenter

    @ProvidePresenter
    fun providePresenter(): TripStatusPresenter {
        // The fragment must be created through newInstance; with no ORDER argument the cast of a
        // null value to OrderModel throws and no presenter is built.
        val order = arguments?.getSerializable(ORDER) as OrderModel
        return TripStatusPresenter(order)
    }

    private lateinit var mapFragment: TaxiMapFragment

    /**
     * Stays null until the first updateDriverPosition call, so rotations that arrive before then
     * are ignored.
     */
    private var driverMarker: TaxiMapMarker? = null
    /**
     * Holds the route currently drawn, so that a new route or a map error can remove it.
     */
    private var pathPolyline: MapPolyline? = null

    private lateinit var ivAvatar: ImageView
    private lateinit var tvFullName: TextView
    private lateinit var tvCarModel: TextView
    private lateinit var tvCarNumber: TextView
    private lateinit var tvEndTripTime: TextView
    private lateinit var tvEndTripDistance: TextView
    private lateinit var tvMapError: TextView
    private lateinit var pathInfoContainer: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_status, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.order_status_activity_label)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvFullName = view.findViewById(R.id.tv_full_name)
        tvCarModel = view.findViewById(R.id.tv_car_model)
        tvCarNumber = view.findViewById(R.id.tv_car_number)
        tvEndTripTime = view.findViewById(R.id.tv_end_trip_time)
        tvEndTripDistance = view.findViewById(R.id.tv_end_trip_distance)
        tvMapError = view.findViewById(R.id.tv_map_error)
        // The error label and trip info stay hidden until showMapError or showTripInfo makes them
        // visible.
        tvMapError.visibility = View.GONE
        pathInfoContainer = view.findViewById(R.id.vg_path_container)
        pathInfoContainer.visibility = View.GONE

        initMap()
    }

    private fun initMap() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.map_fragment_container)
        // After the fragment is recreated, the child map fragment may already be in the container
        // and is reused rather than adding a second one; commitNow adds a new one synchronously,
        // so it is attached before loadMapAsync is called.
        mapFragment = if (fragment == null) {
            val newFragment = MapProvider.getInstance().getMapFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.map_fragment_container, newFragment as Fragment).commitNow()
            newFragment
        } else {
            fragment as TaxiMapFragment
        }

        mapFragment.loadMapAsync { map ->
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            activity?.let {
                // Path building starts only if fine location permission is granted; a denial
                // leaves the map without a route.
                RxPermissions(it).request(permission)
                    .subscribe { isGranted ->
                        if (isGranted) {
                            presenter.startPathBuilding()
                        }
                    }
            }
        }

    }

    /**
     * A null latLng leaves the camera where it is.
     */
    override fun moveToFirstLocation(latLng: LatLng?) {
        mapFragment.loadMapAsync { map ->
            latLng?.let { map.moveCamera(it, 11f) }
        }
    }

    override fun displayDriver(driver: Driver) {
        Picasso
            .with(context)
            .load(driver.normalAvatar)
            .placeholder(R.drawable.no_photo)
            .into(ivAvatar)

        tvFullName.text = driver.name
        tvCarModel.text = driver.carBrand
        tvCarNumber.text = driver.carNumber
    }

    override fun onConnectionLost() {
        activity?.setTitle(R.string.reconnecting)
    }

    override fun onConnectionCreated() {
        activity?.setTitle(R.string.order_status_activity_label)
    }

    override fun updateDriverPosition(latLng: LatLng) {
        mapFragment.loadMapAsync { map ->
            driverMarker?.let { driverMarker ->
                MapUtils.animateMarker(map, driverMarker, latLng, false, 1500)
            } ?: run {
                // The first position creates the marker; each later position animates the existing
                // marker to the new point.
                driverMarker = map.markerManager
                    .addMarkerAnchorCenter(
                        latLng,
                        BitmapFactory.decodeResource(resources, R.drawable.ic_taxi),
                        ""
                    )
            }
        }
    }


    override fun updateCarRotation(rotation: Float) {
        mapFragment.loadMapAsync { map ->
            val bearing = map.cameraPosition.bearing
            // The map bearing is subtracted so the icon's angle on screen allows for the camera's
            // rotation. For example, rotation 300 and bearing 10 give (300 + 90 - 10) % 360 = 20;
            // Kotlin's % keeps the dividend's sign, so rotation 0 and bearing 120 give -30.
            val realRotation = (rotation + 90 - bearing) % 360
            driverMarker?.let { MapUtils.rotateMarker(it, realRotation, 100) }
        }
    }

    override fun displayClientToTargetPath(points: List<LatLng>) {
        tvMapError.visibility = View.GONE
        mapFragment.loadMapAsync { map ->
            val mapRouteColor =
                ContextCompat.getColor(requireContext(), R.color.client_to_target_path_color)

            // Removing the previous polyline keeps only one route on the map.
            pathPolyline?.remove()
            pathPolyline = map.markerManager
                .addPolyline(
                    map.markerManager.createPolylineOptions()
                        .addAll(points)
                        .setColor(mapRouteColor)
                )

        }
    }

    /**
     * This marker is not kept in a field, so nothing in this class removes it later.
     */
    override fun displayToPosition(latLng: LatLng) {
        mapFragment.loadMapAsync { map ->
            map.markerManager.addMarkerAnchorCenter(
                latLng,
                BitmapFactory.decodeResource(resources, R.drawable.ic_label_1),
                ""
            )
        }
    }


    override fun hideTripInfo() {
        pathInfoContainer.visibility = View.GONE
    }

    override fun showTripInfo(duration: Int, distance: Int) {
        // distance is split by integer division into its thousands and its hundreds digit, and
        // duration into units of 60 and the remainder. For example, distance 12345 gives 12 and 3,
        // and duration 125 gives 2 and 5.
        tvEndTripDistance.text =
            context?.getString(
                R.string.distance_template,
                distance / 1000,
                (distance % 1000) / 100
            )
        tvEndTripTime.text = context?.getString(R.string.time_template, duration / 60, duration % 60)
        pathInfoContainer.visibility = View.VISIBLE
    }

    override fun showError(errorInfo: ErrorInfo) {
        errorInfo.handleError(activity) { message -> showLongToast(message) }
    }

    override fun showMapError(errorInfo: ErrorInfo) {
        // The stale route is removed and the error text takes its place until
        // displayClientToTargetPath hides the label again.
        pathPolyline?.remove()
        tvMapError.visibility = View.VISIBLE
        errorInfo.handleError(activity) { message -> tvMapError.text = message }
    }

    override fun displayOrder(orderModel: OrderModel) {

    }

}
