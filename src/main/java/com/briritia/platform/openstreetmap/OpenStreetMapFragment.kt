/*
 * Shows an osmdroid MapView and hands it to callers as an OpenStreetTaxiMap through the
 * TaxiMapFragment contract. onCreateView builds the map, wraps it, and delivers it to any callback
 * already given to loadMapAsync. A callback given later gets the existing map at once. The
 * callback stays stored, so a recreated view delivers its new map to it again. Resume, pause and
 * view teardown are passed on to the MapView.
 */
package com.briritia.platform.openstreetmap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.briritia.platform.maps.OnMapReadyCallback
import com.briritia.platform.maps.OnTouchListener
import com.briritia.platform.maps.TaxiMapFragment

import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView

class OpenStreetMapFragment : Fragment(), TaxiMapFragment {
    private var mapview: MapView? = null
    private var loadMapAsyncCallback: OnMapReadyCallback? = null
    private var listener: OnTouchListener? = null
    private var taxiMap: OpenStreetTaxiMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The package name is set as the user agent before the MapView exists, so its tile
        // requests carry it.
        Configuration.getInstance().userAgentValue = inflater.context.packageName
        val map =
            MapView(inflater.context).also {
                mapview = it
                it.setDestroyMode(true)
                it.setTileSource(TileSourceFactory.MAPNIK)

                val newTaxiMap = OpenStreetTaxiMap(it)
                taxiMap = newTaxiMap
                // Fires only if loadMapAsync ran before the view was created; otherwise
                // loadMapAsync delivers the map itself.
                loadMapAsyncCallback?.onMapReady(newTaxiMap)
            }

        // The wrapper sees each touch before the map, so a listener set with setTouchListener
        // hears it.
        return TouchableWrapper(inflater.context).apply { addView(map) }
    }

    override fun loadMapAsync(callback: OnMapReadyCallback) {
        loadMapAsyncCallback = callback
        // taxiMap is null before onCreateView, so delivery waits until then.
        taxiMap?.run(callback::onMapReady)
    }

    override fun setTouchListener(listener: OnTouchListener) {
        this.listener = listener
    }

    override fun onResume() {
        super.onResume()
        mapview?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapview?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapview?.onDetach()
    }

    inner class TouchableWrapper(context: Context) : FrameLayout(context) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // Only ACTION_DOWN notifies the listener, once per gesture. Every event is still
            // passed on, so the map keeps panning and zooming.
            if (listener != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> listener?.onTouch()
                }
            }

            return super.dispatchTouchEvent(event)
        }
    }
}
