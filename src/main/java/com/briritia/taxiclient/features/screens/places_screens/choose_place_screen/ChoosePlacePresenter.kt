/*
 * Drives a screen where the user picks a place on a map or from address autocomplete and gets it
 * back as an AddressViewModel. The constructor seeds addressViewModel from startAddress, and
 * onMapInited either centres on its stored coordinates or asks for the device location, requesting
 * permission if needed. A found position goes through a 300 ms debounce and then a reverse lookup
 * into currentPlace. Typed text goes through a 250 ms debounce and then an autocomplete request,
 * and a chosen prediction is loaded as a Place that moves the map. onFinishSelect copies
 * currentPlace into addressViewModel and returns it. Each kind of request keeps its own
 * disposable, and all of them are released in onDestroy.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import android.Manifest
import android.text.TextUtils

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.preferences.OrderPreferences
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.briritia.taxiclient.features.screens.places_screens.choose_place_screen.business.ChoosePlaceInteractorImpl
import com.briritia.taxiclient.repositories.order.models.place.Place
import com.briritia.taxiclient.repositories.order.models.place.PlacePrediction
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.google.android.gms.maps.model.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * isInSaveMode only controls whether the place-name field is enabled. skipShowAddress suppresses
 * address lookup for the first device-location load, and onUserLocationLoaded then sets it back to
 * false.
 */
@InjectViewState
class ChoosePlacePresenter(
    private val isInSaveMode: Boolean,
    startAddress: AddressViewModel?,
    var rxPermissions: RxPermissions,
    private var skipShowAddress: Boolean,
    private val orderPreferences: OrderPreferences
) : MvpPresenter<ChoosePlaceView>() {

    private val interactor = ChoosePlaceInteractorImpl()

    /**
     * A given startAddress replaces this default. onFinishSelect writes into this same object
     * before returning it, so the caller's startAddress instance is the one that gets changed.
     */
    private var addressViewModel = AddressViewModel()
    private var requestLocationDispose: Disposable? = null
    private var requestLastKnownLocationDispose: Disposable? = null
    /**
     * Shared by the debounce timer and the reverse lookup it starts, so a new position cancels
     * whichever of the two is still pending.
     */
    private var locationInfoDisposable: Disposable? = null
    private var autocompleteRequestDisposable: Disposable? = null

    /**
     * Holds the autocomplete and place-by-id requests; newer requests don't cancel these, and they
     * are only disposed in onDestroy.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * currentLocation is the point chosen on the map, myLocation is the device or starting
     * position, and currentPlace is what onFinishSelect returns.
     */
    private var currentLocation: LatLng? = null
    private var lastKnownLocation: LatLng? = null
    private var currentPlace: Place? = null
    private var myLocation: LatLng? = null

    init {
        startAddress?.let {
            addressViewModel = it
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPlaceNameEnabled(isInSaveMode)
        val address = addressViewModel.address
        // A blank start address leaves the field untouched.
        if (!TextUtils.isEmpty(address)) {
            viewState.showAddress(address)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requestLocationDispose?.dispose()
        requestLastKnownLocationDispose?.dispose()
        locationInfoDisposable?.dispose()
        autocompleteRequestDisposable?.dispose()
        compositeDisposable.dispose()
    }

    fun onMapInited() {
        val lat = addressViewModel.lat
        // A lat of Double.MIN_VALUE means no start coordinates. For example, a start address at
        // 50.45/30.52 centres the map there and sets myLocation, with no lookup. Otherwise an
        // already known currentLocation is reused, and only when that is null is the device
        // location requested, without an address if skipShowAddress is set.
        if (lat == Double.MIN_VALUE) {
            if (currentLocation != null) {
                viewState.moveToLocationWithoutNotifyPositionChange(
                    currentLocation,
                    true
                )
            } else {
                moveToUserLocation(!skipShowAddress)
            }
        } else {
            currentLocation = LatLng(addressViewModel.lat, addressViewModel.lng)
            myLocation = currentLocation
            viewState.moveToLocationWithoutNotifyPositionChange(
                currentLocation,
                true
            )
        }
    }

    private fun selectPlace(place: Place, moveToPlace: Boolean) {
        currentPlace = place
        currentLocation = LatLng(place.lat, place.lng)
        if (moveToPlace) {
            viewState.moveToLocation(currentLocation)
            // Empties the prediction list once a place is chosen from it.
            viewState.showPlaces(Collections.EMPTY_LIST as MutableList<SelectAddressPredication>?)
        }
    }

    fun moveToUserLocation(setAddress: Boolean = true) {
        // If permission is denied, nothing happens and no error is shown.
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocation(setAddress)
        } else rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    requestLocation(setAddress)
                }
            }
    }

    fun moveToUserLocationClicked() {
        moveToUserLocation()
    }

    private fun requestLocation(setAddress: Boolean) {
        Timber.d("requestLocation start")
        // Cancels an earlier location request and any pending lookup, so a stale result can't
        // overwrite the new one.
        requestLocationDispose?.dispose()
        locationInfoDisposable?.dispose()
        requestLocationDispose = interactor.getCurrentLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { currentLocation ->
                Timber.d("requestLocation result $currentLocation")
                // doOnSuccess runs before the subscribe callback, so the location is saved and the
                // lookup is started before the map moves.
                myLocation = currentLocation
                orderPreferences.lastKnowLocation = currentLocation
                if (!skipShowAddress && setAddress) {
                    tryToRequestInfoForPosition(currentLocation)
                }
            }
            .subscribe(
                { location -> onUserLocationLoaded(location, setAddress) },
                { exception ->
                    Timber.d("requestLocation error $exception")
                    showErrorMessage(exception)
                })
    }

    /**
     * Example: with skipShowAddress true, onMapInited calls moveToUserLocation(false), so the map
     * moves silently and the flag is cleared. A later moveToUserLocationClicked passes true, which
     * both looks up the address and calls moveToLocation.
     */
    private fun onUserLocationLoaded(currentLocation: LatLng, setAddress: Boolean = true) {
        Timber.i("onUserLocationLoaded")
        this@ChoosePlacePresenter.currentLocation = currentLocation
        this@ChoosePlacePresenter.myLocation = currentLocation
        if (!skipShowAddress && setAddress) {
            viewState.moveToLocation(currentLocation)
        } else {
            skipShowAddress = false;
            viewState.moveToLocationWithoutNotifyPositionChange(currentLocation, true)
        }
    }

    private fun showErrorMessage(exception: Throwable) {
        val errorInfo = ErrorInfo(exception)
        viewState.showError(errorInfo)
    }

    internal fun tryToRequestInfoForPosition(latLng: LatLng) {
        // Disposing here drops the pending timer, so three calls within 300 ms resolve only the
        // last position.
        locationInfoDisposable?.dispose()
        // Wait briefly so that only the last position is resolved into an address
        locationInfoDisposable = Single.timer(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> requestInfoForPosition(latLng) }
    }

    private fun requestInfoForPosition(currentLocation: LatLng) {
        // By now this only releases the timer that already fired; the new lookup takes its place.
        locationInfoDisposable?.dispose()
        locationInfoDisposable = interactor.getPlaceByLocation(currentLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { place -> onPositionInfoLoaded(place) },
                { exception -> showErrorMessage(exception) })
    }

    private fun onPositionInfoLoaded(place: Place) {
        // Storing the place here is what lets onFinishSelect return a position picked on the map.
        currentPlace = place
        viewState.showAddress(place.shortAddress)
    }

    /**
     * Returns the full address, while the field showed the short one. Without a resolved place it
     * shows position_not_selected and leaves addressViewModel as it is.
     */
    fun onFinishSelect() {
        val place = currentPlace
        if (place == null) {
            viewState.showError(
                ErrorInfo(
                    R.string.position_not_selected
                )
            )
            return
        }
        with(addressViewModel) {
            address = place.fullAddress
            lat = place.lat
            lng = place.lng
            placeId = currentPlace?.id
        }
        goToResultScreen(addressViewModel)
    }

    private fun goToResultScreen(addressViewModel: AddressViewModel) {
        viewState.goBackWithResult(addressViewModel)
    }

    fun onAddressTextChanged(text: CharSequence) {
        // Empty text sends no request, so clearing the field keeps the last predictions on screen.
        // The query passes through normalizeSearchQuery unchanged.
        if (!TextUtils.isEmpty(text)) {
            tryToRequestAutocompleteAddresses(normalizeSearchQuery(text.toString()))
        }
    }

    private fun tryToRequestAutocompleteAddresses(text: String) {
        Timber.d("tryToRequestAutocompleteAddresses")
        // Each keystroke restarts the 250 ms timer, so typing "Main" quickly sends a single
        // request for "Main".
        autocompleteRequestDisposable?.dispose()
        // Wait for the user to stop typing before requesting predictions
        autocompleteRequestDisposable = Single.timer(250L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> doRequestAutocomplete(text) }
    }

    private fun doRequestAutocomplete(text: String) {
        Timber.d("doRequestAutocomplete")
        compositeDisposable.add(
            interactor.getAutoCompletePredictions(
                text,
                myLocation ?: currentLocation ?: orderPreferences.lastKnowLocation
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { predictions -> requestAutocompleteSuccess(predictions) },
                    { exception -> requestAutocompleteFailed(exception) })
        )
    }

    private fun requestAutocompleteSuccess(predications: List<PlacePrediction>) {
        Timber.d("requestAutocompleteSuccess")
        // Each prediction is wrapped one to one; an empty result shows an empty list.
        val places = ArrayList<SelectAddressPredication>()

        predications.forEach {
            places.add(SelectAddressPlacePrediction(it))
        }

        viewState.showPlaces(places)
    }

    private fun requestAutocompleteFailed(exception: Throwable) {
        // Failures are only logged, and the displayed predictions stay as they were.
        Timber.d(exception, "requestAutocompleteFailed")
    }

    fun onClearTextClick() {
        // After this, onFinishSelect reports an error until a new place is resolved. myLocation is
        // kept, so autocomplete bias is unaffected.
        currentPlace = null
        currentLocation = null
        viewState.clearAddressText()
    }

    fun onPlacePredicationSelected(place: SelectAddressPlacePrediction) {
        Timber.i("onPlacePredicationSelected %s", place)
        // A prediction that already has a placeId is loaded directly by it; otherwise it is loaded
        // through its predictionId.
        if (place.placeId != null) {
            compositeDisposable.add(
                interactor.requestPlaceById(place.placeId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loadedPlace -> placeInfoLoaded(loadedPlace) },
                        { exception -> placeInfoLoadedFail(exception) })
            )
        } else {
            compositeDisposable.add(
                interactor.requestPlaceByPredictionId(place.predictionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loadedPlace -> placeInfoLoaded(loadedPlace) },
                        { exception -> placeInfoLoadedFail(exception) })
            )
        }
    }

    private fun placeInfoLoadedFail(exception: Throwable) {
        // Only logged: the map and currentPlace stay unchanged.
        Timber.i(exception, "placeInfoLoadedFail")
    }

    private fun placeInfoLoaded(place: Place) {
        Timber.i("placeInfoLoaded: %s", place)
        // Sets currentPlace and currentLocation, moves the map and clears the predictions.
        selectPlace(place, true)
    }

    /**
     * True only if every character is a digit or '/', compared case-insensitively. "12/3" passes,
     * "12a" fails, and an empty string passes.
     */
    private fun isValidMatch(s: String): Boolean {
        s.forEach {
            if (!buildingNumberCharacters.contains(it, true)) {
                return false
            }
        }
        return true
    }

    private fun normalizeSearchQuery(s: String): String {
        return s
    }

    companion object {
        val buildingNumberCharacters = "1234567890/"
    }

}
