/*
 * Runs the screen for adding or editing a saved place. It keeps the address the user picked,
 * checks it together with the entered name and sends an add or update request through the
 * interactor on the io scheduler. Results arrive on the main thread and become view commands.
 * Loading is shown before a request and hidden after success or failure, and failures map to a
 * connection message or a general one. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.briritia.taxiclient.features.screens.places_screens.add_place_screen

import android.location.Address

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.addplace.AddPlaceInteractor
import com.briritia.taxiclient.business.addplace.AddPlaceInteractorImpl
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class AddPlacePresenter : MvpPresenter<AddPlaceActivityView>() {

    private val interactor: AddPlaceInteractor = AddPlaceInteractorImpl()

    /**
     * Null until onAddressPlaceChoosed runs; while it is null, addSavedPlace and updatePlace
     * return silently without showing any error.
     */
    private var placeAddress: AddressViewModel? = null

    private val disposables = CompositeDisposable()

    /**
     * Uses only the first result and joins its address lines with commas: lines "1 Main St" and
     * "Springfield" become "1 Main St, Springfield". An empty list leaves the view untouched.
     */
    private fun onSuccessfulReverseGeoCodeRequest(addresses: List<Address>) {
        if (addresses.isNotEmpty()) {
            val myAddress = addresses[0]
            val addressStringBuilder = StringBuilder()
            // maxAddressLineIndex is -1 for an address with no lines, so the range is empty and an
            // empty string is sent to the view.
            for (i in 0..myAddress.maxAddressLineIndex) {
                addressStringBuilder.append(myAddress.getAddressLine(i))
                if (i != myAddress.maxAddressLineIndex) {
                    addressStringBuilder
                            .append(", ")
                }
            }

            viewState.setPlaceAddress(addressStringBuilder.toString())
        }
    }

    fun addSavedPlace(name: String) {
        if (placeAddress != null) {
            // Loading is shown only after validation passes, so a rejected form shows an error
            // without a loading state to undo.
            if (validateNameAndAddress(placeAddress?.address, name)) {
                viewState.showLoading()
                makeAddAddressRequest(placeAddress!!, name)
            }
        }
    }

    /**
     * The name is checked first, so a blank name reports only the name error even when the address
     * is missing too. An address made only of whitespace counts as missing.
     */
    private fun validateNameAndAddress(address: String?, name: String) : Boolean {
        if (name.isNotBlank()) {
            if (address != null && !address.isBlank()) {
                return true
            } else {
                viewState.showError(R.string.saved_places_fragment_empty_address_error)
            }
        } else {
            viewState.showError(R.string.add_place_activity_empty_place_name_error)
        }

        return false
    }

    private fun makeAddAddressRequest(address: AddressViewModel, name: String) {
        // The interactor receives the address text, the name and the chosen coordinates, all taken
        // from the stored model.
        disposables.add(interactor.addPlace(address.address, name, LatLng(address.lat, address.lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessfulAddPlaceRequest, this::onAddSavedPlacesRequestError))
    }

    private fun onSuccessfulAddPlaceRequest(response: ClientSavedPlaceResponse) {
        viewState.hideLoading()
        viewState.onSuccessfulPlaceAdd(response)
    }

    /**
     * UnknownHostException and SocketTimeoutException count as connection problems; any other
     * Throwable gets the general message.
     */
    private fun onAddSavedPlacesRequestError(exception: Throwable) {
        if (exception is UnknownHostException || exception is SocketTimeoutException) {
            viewState.showError(R.string.internet_connection_error)
        } else {
            viewState.showError(R.string.unknown_error)
        }

        // In both failure handlers, loading is hidden after the error is shown.
        viewState.hideLoading()
    }

    /**
     * Follows the same checks and loading order as addSavedPlace, but also sends locationId, so
     * the existing place is changed.
     */
    fun updatePlace(locationId: Long, name: String) {
        if (placeAddress != null) {
            if (validateNameAndAddress(placeAddress?.address, name)) {
                viewState.showLoading()
                makeUpdatePlaceRequest(locationId, placeAddress!!, name)
            }
        }
    }

    private fun makeUpdatePlaceRequest(locationId: Long, address: AddressViewModel, name: String) {
        disposables.add(interactor.updatePlace(locationId, address.address, name, LatLng(address.lat, address.lng))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessfulUpdateSavedPlaceRequest, this::onUpdatePlaceRequestFailed))
    }

    private fun onSuccessfulUpdateSavedPlaceRequest(response: ClientSavedPlaceResponse) {
        viewState.hideLoading()
        viewState.onSuccessfulPlaceUpdate(response)
    }

    private fun onUpdatePlaceRequestFailed(exception: Throwable) {
        if (exception is UnknownHostException || exception is SocketTimeoutException) {
            viewState.showError(R.string.internet_connection_error)
        } else {
            viewState.showError(R.string.unknown_error)
        }

        viewState.hideLoading()
    }

    fun onChoosePlaceClicked() {
        viewState.showChoosePlace()
    }

    /**
     * The whole model is stored because the later requests need its lat and lng, while the view is
     * given only the address text.
     */
    fun onAddressPlaceChoosed(place: AddressViewModel) {
        placeAddress = place
        viewState.setPlaceAddress(place.address)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy cancels any request still running, so its result never
        // reaches the view state afterwards.
        disposables.dispose()
        super.onDestroy()
    }
}
