/*
 * Shows an accepted order on a map: the driver's marker, pickup and destination markers, and two
 * route lines, all drawn when PathMapPresenter calls the PathMapView methods. The presenter is
 * built from the OrderModel that newInstance stores in the arguments. Every drawing call waits for
 * the map through mapFragment.loadMapAsync, so onViewCreated must attach the map fragment before
 * any presenter call. Across calls, only the driver marker and the driver-to-client route are
 * tracked; the other markers and the client-to-target line stay on the map once added. Errors
 * appear either as a toast or in a text view over the map.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.repositories.order.models.order.OrderModel
import com.briritia.taxiclient.utils.MapUtils
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.google.android.gms.maps.model.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions

class PathMapFragment : MvpAppCompatFragment(), PathMapView {

    @InjectPresenter
    lateinit var presenter: PathMapPresenter

    @ProvidePresenter
    fun providePresenter(): PathMapPresenter {
        // Without arguments or the ORDER entry, null is cast to the non-null OrderModel and
        // throws, so the fragment must be created through newInstance.
        val orderModel = arguments?.getSerializable(PathMapFragment.ORDER) as OrderModel
        return PathMapPresenter(orderModel)
    }

    /**
     * Set in onViewCreated; each view method below dereferences it, so presenter calls must come
     * after that.
     */
    private lateinit var mapFragment: TaxiMapFragment
    /**
     * Null until the first updateDriverPosition, which creates it; later updates move and rotate
     * this same marker.
     */
    private var driverMarker: TaxiMapMarker? = null
    /**
     * Kept so that a new route or a map error can remove the previous driver-to-client line.
     */
    private var pathPolyline: MapPolyline? = null

    private lateinit var tvMapError: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden until showMapError; each path display hides it again.
        tvMapError = view.findViewById<TextView>(R.id.tv_map_error).apply {
            visibility = View.GONE
        }
        // Reuses a map fragment already in the child manager, so no second map is added; otherwise
        // it takes one from MapProvider and commits synchronously so loadMapAsync below runs on an
        // attached fragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment_container) as TaxiMapFragment?
            ?: MapProvider.getInstance().getMapFragment().also { map ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.map_fragment_container, map as Fragment)
                    .commitNow()
            }
        // Asks for fine location once the map is ready; the camera moves to the user only if
        // permission is granted, and a denial does nothing.
        mapFragment.loadMapAsync {
            activity?.let {
                RxPermissions(it).request(ACCESS_FINE_LOCATION)
                    .subscribe {
                        if (it) {
                            presenter.moveToUserLocation()
                        }
                    }
            }
        }
    }

    override fun moveToFirstLocation(latLng: LatLng) {
        mapFragment.loadMapAsync { map ->
            map.moveCamera(latLng, 11f)
        }
    }

    /**
     * A null position still waits for the map but moves nothing.
     */
    override fun moveToLocation(latLng: LatLng?) {
        mapFragment.loadMapAsync {
            latLng?.let { nonNullLatLng ->
                it.animateCamera(nonNullLatLng, 15f)
            }
        }
    }

    override fun updateDriverPosition(latLng: LatLng) {
        mapFragment.loadMapAsync { map ->
            val marker = driverMarker
            // The first position places a centred taxi icon; later positions animate the existing
            // marker over 1500 ms.
            if (marker == null) {
                val bm = BitmapFactory.decodeResource(resources, R.drawable.ic_taxi)
                driverMarker = map.markerManager.addMarkerAnchorCenter(latLng, bm, "")
            } else {
                MapUtils.animateMarker(map, marker, latLng, false, 1500)
            }
        }
    }

    override fun updateCarRotation(rotation: Float?) {
        // A null rotation throws here, before the map is touched.
        val aliveRotation = rotation!!
        mapFragment.loadMapAsync { map ->
            driverMarker?.let {
                // Adds 90 degrees and subtracts the camera bearing, so the icon stays aligned when
                // the map is rotated. Rotation 300 with bearing 30 gives 360 % 360 = 0; because
                // Kotlin's % keeps the sign, rotation 10 with bearing 200 gives -100.
                val toRotation = (aliveRotation + 90f - map.cameraPosition.bearing) % 360
                MapUtils.rotateMarker(it, toRotation, 100)
            }
        }
    }

    /**
     * Each call adds another marker and keeps no handle, so repeated calls stack markers at the
     * same point.
     */
    override fun displayFromPosition(addressViewModel: AddressViewModel) {
        val latLng = LatLng(addressViewModel.lat, addressViewModel.lng)
        mapFragment.loadMapAsync { map ->
            val bm = BitmapFactory.decodeResource(resources, R.drawable.ic_label_2)
            map.markerManager.addMarkerAnchorCenter(latLng, bm, "")
        }
    }

    override fun displayToPosition(addressViewModel: AddressViewModel) {
        val latLng = LatLng(addressViewModel.lat, addressViewModel.lng)
        mapFragment.loadMapAsync { map ->
            val bm = BitmapFactory.decodeResource(resources, R.drawable.ic_label_1)
            map.markerManager.addMarkerAnchorCenter(latLng, bm, "")
        }
    }

    /**
     * This line is not stored, so each call draws another one over the earlier lines, and
     * showMapError leaves it in place.
     */
    override fun displayClientToTargetPath(points: List<LatLng>) {
        tvMapError.visibility = View.GONE
        mapFragment.loadMapAsync { map ->
            context?.let {
                val color = ContextCompat.getColor(it, R.color.client_to_target_path_color)
                map.markerManager
                    .addPolyline(
                        map.markerManager
                            .createPolylineOptions()
                            .addAll(points)
                            .setColor(color)
                    )
            }
        }

    }

    override fun displayDriverToClientPath(routes: List<LatLng>) {
        tvMapError.visibility = View.GONE
        mapFragment.loadMapAsync { map ->
            context?.let {
                val color = ContextCompat.getColor(it, R.color.driver_to_client_path_color)
                // Removing the old line first leaves only the latest driver route on the map.
                pathPolyline?.remove()
                pathPolyline = map.markerManager
                    .addPolyline(
                        map.markerManager
                            .createPolylineOptions()
                            .addAll(routes)
                            .setColor(color)
                    )
            }
        }
    }

    override fun showError(errorInfo: ErrorInfo) {
        errorInfo.handleError(activity) { message -> this.showLongToast(message) }
    }

    override fun showMapError(errorInfo: ErrorInfo) {
        // Clears the driver route and shows the message over the map instead of as a toast.
        pathPolyline?.remove()
        tvMapError.visibility = View.VISIBLE
        errorInfo.handleError(activity) { message -> tvMapError.text = message }
    }

    companion object {
        private const val ORDER = "order"

        /**
         * The order is stored as a Serializable under ORDER, where providePresenter reads it back.
         */
        fun newInstance(order: OrderModel): PathMapFragment = PathMapFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ORDER, order)
            }
        }
    }

}
