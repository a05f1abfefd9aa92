/*
 * Lets the user pick an address by typing a query or by panning a map. Typed text passes through a
 * character filter and goes to ChoosePlacePresenter, which answers through the ChoosePlaceView
 * methods here by showing predictions, filling the text field, moving the camera or returning the
 * chosen address as the activity result. Each camera move sends the map centre to the presenter
 * for lookup, except moves the presenter makes itself: the ignoreMoveMap flag and the detaching
 * and delayed reattaching of the camera and text listeners keep those from echoing back. Order
 * matters: rxPermissions is created before super.onCreate, where the presenter is built, and the
 * map is set up in onPostCreate, once the layout exists.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpAppCompatActivity
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.briritia.platform.maps.MapProvider
import com.briritia.platform.maps.OnCameraMoveListener
import com.briritia.platform.maps.TaxiMap
import com.briritia.platform.maps.TaxiMapFragment
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dagger.components.Components
import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.utils.AndroidUtils
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.extensions.addHomeButton
import com.briritia.taxiclient.utils.extensions.hideKeyboard
import com.briritia.taxiclient.utils.extensions.showLongToast
import com.briritia.taxiclient.utils.listeners.SimpleTextWatcher
import com.google.android.gms.maps.model.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ChoosePlaceActivity : MvpAppCompatActivity(),ChoosePlaceView {

    companion object {
        /**
         * Intent extra key used both ways: it carries the starting address in and the chosen
         * address out in goBackWithResult.
         */
        const val ADDRESS = "address"
        const val SAVE_MODE = "save_mode"
        const val CLEAR_EDIT_AT_START = "clear_edit"
        const val USE_USER_LOCATION = "user_user_location"

        /**
         * Whitelist used by the input filter: digits, Latin and Cyrillic letters, hyphen, dot,
         * slash and space; every lookup scans the whole array.
         */
        val acceptedAddressQueryChars = "0123456789qwertzuiopasdfghjklyxcvbnmQWERTZUIOPASDFGHJKLYXCVBNMабвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ-./ "
                .toCharArray()
        /**
         * Zoom level used whenever the camera jumps with zoom, as in moveToFirstLocation.
         */
        const val DEFAULT_ZOOM = 17f
        /**
         * Milliseconds to wait after a programmatic move before the camera listener is attached
         * again.
         */
        const val SET_MAP_LISTENER_TIMEOUT = 400L
    }

    /**
     * Filled only when provideRepositoryPresenter runs, and read only there.
     */
    @Inject
    lateinit var orderPreferences: OrderPreferences

    /**
     * Set by the MVP library through the presenter binder during super.onCreate.
     */
    @InjectPresenter
    lateinit var presenter: ChoosePlacePresenter

    private lateinit var etPlaceName: EditText
    private lateinit var btnComplete: View
    private lateinit var vgPlaceContainer: View
    private lateinit var rvPlaces: RecyclerView

    private var mapFragment: TaxiMapFragment? = null
    private lateinit var taxiMap: TaxiMap
    private lateinit var rxPermissions: RxPermissions
    /**
     * When true, the next camera-move event is swallowed once instead of reaching the presenter.
     */
    private var ignoreMoveMap: Boolean = false

    private lateinit var placesAdapter: PredicatePlacesAdapter

    @ProvidePresenter
    fun provideRepositoryPresenter(): ChoosePlacePresenter {
        Components.getAppComponent().inject(this)
        val inSaveMode = isInSaveMode()
        val startLocation = getStartLocation()
        return ChoosePlacePresenter(inSaveMode, startLocation, rxPermissions,
            isClearEditAtStart(), orderPreferences)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate, where the presenter is created and reads this lateinit
        // field; reading it unset would throw.
        rxPermissions = RxPermissions(this)
        super.onCreate(savedInstanceState)
        // A presenter kept from before a recreation asks through this activity, not the old one.
        presenter.rxPermissions = rxPermissions
        setContentView(R.layout.activity_choose_place)
        addHomeButton(R.drawable.ic_back)
        btnComplete = findViewById(R.id.btn_choose_place)
        btnComplete.setOnClickListener {
            presenter.onFinishSelect()
        }

        vgPlaceContainer = findViewById(R.id.vg_place_name_container)

        findViewById<View>(R.id.imgClose).setOnClickListener { presenter.onClearTextClick() }
        rvPlaces = findViewById(R.id.rvPlaces)
        etPlaceName = findViewById(R.id.et_place_name)
        // Every edit reaches the presenter through this watcher; showAddress detaches it while
        // writing text.
        etPlaceName.addTextChangedListener(addressTextChangeListener)
        // Drops every character that is not allowed in an address query
        etPlaceName.filters = arrayOf(object : InputFilter {
            override fun filter(
                source: CharSequence?,
                start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence {
                // A null source is replaced with nothing.
                if (source == null) return ""
                // All characters accepted returns source unchanged; at the first rejected one the
                // range is rebuilt keeping only accepted characters, e.g. pasting "Main St, 5"
                // inserts "Main St 5".
                for (i in start until end) {
                    val char = source[i]
                    if (!acceptedAddressQueryChars.contains(char)) {
                        val sb = StringBuilder()
                        for (j in start until end) {
                            val charAt = source[j]
                            if (acceptedAddressQueryChars.contains(charAt)) {
                                sb.append(charAt)
                            }
                        }
                        return sb.toString()
                    }
                }
                return source
            }
        }
        )

        val listener = object : PredicatePlacesAdapter.OnPlaceClickListener {
            override fun onPlacePredicationClick(place: SelectAddressPlacePrediction) {
                presenter.onPlacePredicationSelected(place)
            }
        }
        placesAdapter = PredicatePlacesAdapter(listener)
        rvPlaces.adapter = placesAdapter
        rvPlaces.layoutManager = LinearLayoutManager(rvPlaces.context)
        val itemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_list_item)!!)
        rvPlaces.addItemDecoration(itemDecoration)
        findViewById<View>(R.id.fab_zoom_in).setOnClickListener {
            // Steps one zoom level from the current camera zoom; loadMapAsync waits until the map
            // is ready.
            mapFragment?.loadMapAsync { it.animateZoom(it.cameraPosition.zoom + 1f) }
        }
        findViewById<View>(R.id.fab_zoom_out).setOnClickListener {
            mapFragment?.loadMapAsync { it.animateZoom(it.cameraPosition.zoom - 1f) }
        }
        findViewById<View>(R.id.fab_my_location).setOnClickListener {
            presenter.moveToUserLocationClicked()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Timber.i("onPostCreate")
        // Runs after onCreate so the map container from the layout exists.
        initMap()
    }

    private fun initMap() {
        Timber.i("initMap")
        var mapFragmentFromManager = supportFragmentManager
                .findFragmentById(R.id.map_fragment_container)
        // After a recreation the FragmentManager already holds the map fragment and it is reused;
        // otherwise a new one is added, and commitNow attaches it synchronously before
        // loadMapAsync below.
        if (mapFragmentFromManager == null) {
            mapFragment = MapProvider.getInstance().getMapFragment()

            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.map_fragment_container, mapFragment as Fragment)
                    .commitNow()
        } else {
            mapFragment = mapFragmentFromManager as TaxiMapFragment
        }

        mapFragment?.loadMapAsync { googleMap ->
            this.taxiMap = googleMap
            presenter.onMapInited()

            // On grant the location UI is shown, and the camera goes to the user only when no
            // starting address was passed in; a denial does nothing and errors are only logged.
            rxPermissions.request(ACCESS_FINE_LOCATION)
                    .subscribe({
                        if (it) {
                            googleMap.uiSettings.isMyLocationIconEnabled = true
                            googleMap.uiSettings.isMyLocationButtonEnabled = true
                            if (getStartLocation() == null)
                                presenter.moveToUserLocation()
                        }
                    }, {
                        Timber.w(it, "checkPermissions error")
                    })
            // Attached last, so from here on user camera moves reach the presenter.
            googleMap.setOnCameraMoveListener(cameraPositionChangeListener)
        }
    }

    private val cameraPositionChangeListener = OnCameraMoveListener {
        Timber.i("OnCameraMoveListener: ignoreMoveMap = $ignoreMoveMap")
        // The flag is cleared on the event it swallows, so exactly one event is skipped per
        // programmatic move.
        if (ignoreMoveMap) {
            ignoreMoveMap = false
            return@OnCameraMoveListener
        }
        presenter.tryToRequestInfoForPosition(taxiMap.cameraPosition.target)
    }

    private val addressTextChangeListener = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            presenter.onAddressTextChanged(s.toString())
        }
    }

    override fun moveToFirstLocation(latLng: LatLng?) {
        // Jumps without animation to DEFAULT_ZOOM; a null location is ignored.
        mapFragment?.loadMapAsync {
            if(latLng != null) {
                Timber.i("moveToFirstLocation: $latLng")
                it.moveCamera(latLng, DEFAULT_ZOOM)
            }
        }
    }

    override fun showAddress(address: String?) {
        Timber.i("showAddress: $address")
        // Detached so text set on the presenter's behalf is not reported back to it as user input.
        etPlaceName.removeTextChangedListener(addressTextChangeListener)
        etPlaceName.setText(address)
        try {
            // Puts the cursor at the end; any exception here is ignored.
            etPlaceName.setSelection(etPlaceName.text.length)
        } catch (e: Throwable) {
        }
        etPlaceName.addTextChangedListener(addressTextChangeListener)
    }

    override fun moveToLocation(latLng: LatLng?) {
        Timber.i("moveToLocation: $latLng")

        // Keyboard is hidden before the animated move; a null location leaves the camera where it
        // is.
        AndroidUtils.hideKeyboard(this)
        mapFragment?.loadMapAsync {
            if(latLng != null) {
                it.animatePosition(latLng)
            }
        }
    }

    override fun moveToLocationWithoutNotifyPositionChange(latLng: LatLng?, zoom: Boolean) {
        Timber.i("moveToLocationWithoutNotifyPositionChange: $latLng")
        if(latLng == null) return
        // Besides detaching the listener, the flag catches a move event that could still arrive
        // after it is attached again.
        ignoreMoveMap = true
        if(::taxiMap.isInitialized) {
            val googleMap: TaxiMap = taxiMap
            googleMap.setOnCameraMoveListener(null)
            Timber.i("doMove: $latLng")
            // With zoom the camera jumps to DEFAULT_ZOOM; without it only the centre changes and
            // the current zoom stays.
            if(zoom) {
                googleMap.moveCamera(latLng, DEFAULT_ZOOM)
            } else {
                googleMap.movePosition(latLng)
            }
            setMapListenerWithTimeout(googleMap)
        } else {
            // Map not ready yet, so the same move waits for loadMapAsync.
            mapFragment?.loadMapAsync { googleMap ->
                googleMap.setOnCameraMoveListener(null)
                Timber.i("doMove: $latLng")
                if(zoom) {
                    taxiMap.moveCamera(latLng, DEFAULT_ZOOM)
                } else {
                    taxiMap.movePosition(latLng)
                }
                setMapListenerWithTimeout(taxiMap)
            }
        }
    }

    private fun setMapListenerWithTimeout(googleMap: TaxiMap) {
        // Runs on the main thread after SET_MAP_LISTENER_TIMEOUT (400 ms), letting camera events
        // from the programmatic move pass before user moves are reported again.
        Completable.timer(SET_MAP_LISTENER_TIMEOUT, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.i("setMapListenerWithTimeout")
                    googleMap.setOnCameraMoveListener(cameraPositionChangeListener)
                }
    }

    override fun showError(errorInfo: ErrorInfo) {
        // Messages that the error handling produces are shown as long toasts.
        errorInfo.handleError(this) {
            showLongToast(it)
        }
    }

    override fun setPlaceNameEnabled(isInSaveMode: Boolean) {
    }

    override fun goBackWithResult(addressResult: AddressViewModel) {
        // Keyboard is hidden before the activity closes; the address goes back under the same
        // ADDRESS key it came in on.
        hideKeyboard()
        val data = Intent()
        data.putExtra(ADDRESS, addressResult)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like the back button; the item is still passed on to super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun getStartLocation(): AddressViewModel? {
        // A missing extra or one of another type gives null, which also lets initMap move to the
        // user's location.
        val obj = intent.getSerializableExtra(ADDRESS)
        return if (obj is AddressViewModel)
            obj
        else
            null
    }

    private fun isInSaveMode(): Boolean {
        // Absent extras default to false here and in the next two readers.
        return intent.getBooleanExtra(SAVE_MODE, false)
    }

    private fun isClearEditAtStart(): Boolean {
        return intent.getBooleanExtra(CLEAR_EDIT_AT_START, false)
    }

    private fun useUserLocation(): Boolean {
        return intent.getBooleanExtra(USE_USER_LOCATION, false)
    }

    override fun showPlaces(resultPlaces: List<SelectAddressPredication>) {
        // The adapter takes the whole new list of predictions.
        placesAdapter.setPlaces(resultPlaces)
    }

    override fun clearAddressText() {
        // The text watcher stays attached, so the presenter receives the now empty text.
        etPlaceName.text.clear()
    }

}
