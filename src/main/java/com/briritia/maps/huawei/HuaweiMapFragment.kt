/*
 * Extends the HMS SupportMapFragment to serve as the app's TaxiMapFragment. onCreateView lays a
 * transparent, full-size TouchableWrapper over the map view, so that touch-downs reach whatever
 * listener setTouchListener stored. loadMapAsync waits for the HMS map and hands it to the caller
 * wrapped in a HuaweiTaxiMap. The companion's init sets the Maps API key when the class is first
 * loaded, before any map view is created.
 */
package com.briritia.maps.huawei

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.briritia.platform.maps.OnMapReadyCallback
import com.briritia.platform.maps.OnTouchListener
import com.briritia.platform.maps.TaxiMapFragment
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.SupportMapFragment

class HuaweiMapFragment : SupportMapFragment(), TaxiMapFragment {

    private var listener: OnTouchListener? = null
    private var mapView: MapView? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstance: Bundle?
    ): View? {
        // When the base view is null, no overlay is added and null is returned.
        val baseView = super.onCreateView(layoutInflater, viewGroup, savedInstance)

        val touchableWrapper = TouchableWrapper(requireActivity())
        touchableWrapper.setBackgroundColor(resources.getColor(android.R.color.transparent))
        // The overlay is added after the map's own children, so it lies on top and sees each touch
        // before the map does.
        if (baseView != null) {
            (baseView as ViewGroup).addView(
                touchableWrapper,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        return baseView
    }

    override fun loadMapAsync(callback: OnMapReadyCallback) {
        // Each time the HMS map becomes ready, a new HuaweiTaxiMap is created around it.
        getMapAsync {
            callback.onMapReady(
                HuaweiTaxiMap(
                    it
                )
            )
        }
    }

    override fun setTouchListener(listener: OnTouchListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onPause() {
        // Pause forwards to the map view before super, the reverse of the order used in onStart
        // and onResume.
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    // Transparent overlay that reports touch-down events to the listener
    inner class TouchableWrapper(context: Context) :
        FrameLayout(context) {

        /**
         * The listener fires once per gesture, on ACTION_DOWN only. The event is then always
         * handed to normal dispatch, so the wrapper observes touches and leaves pans and zooms to
         * the map below.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (listener != null && event.action == MotionEvent.ACTION_DOWN) {
                listener?.onTouch()
            }
            return super.dispatchTouchEvent(event)
        }

    }

    private companion object {
        /**
         * Runs once per class load, before the first HuaweiMapFragment exists.
         */
        init {
            MapsInitializer.setApiKey("YOUR_HUAWEI_MAPS_API_KEY")
        }
    }
}
