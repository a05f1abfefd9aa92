/*
 * Holds the saved places for one screen and drives a SavedPlacesView through its view state.
 * Requests go through the interactor on the io scheduler, and their results come back on the main
 * thread. There they change places and then tell the view which rows changed or which screen state
 * to show. Position arguments are indices into places, which the adapter gets through bindAdapter.
 * Each subscription stays in compositeDisposable until onDestroy clears it.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.briritia.taxiclient.R
import com.briritia.taxiclient.business.savedplaces.SavedPlacesInteractor
import com.briritia.taxiclient.business.savedplaces.SavedPlacesInteractorImpl
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse
import com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.adapters.SavedPlacesAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@InjectViewState
class SavedPlacesFragmentPresenter : MvpPresenter<SavedPlacesView>() {

    val interactor: SavedPlacesInteractor = SavedPlacesInteractorImpl()

    private val compositeDisposable = CompositeDisposable()

    private val places = mutableListOf<ClientSavedPlaceResponse>()

    /**
     * With swipe true, the loading state is not shown, so the current screen state stays while the
     * request runs.
     */
    fun loadAllSavedPlaces(swipe: Boolean) {
        showLoading(swipe)
        compositeDisposable.add(interactor.getSavedPlaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSuccessfulSavedPlacesRequest, ::onSavedPlacesRequestFailed))
    }

    private fun showLoading(swipe: Boolean) {
        if (!swipe) {
            viewState.showLoading()
        }
    }

    /**
     * Moxy calls this once per presenter, so later view attaches get the replayed state rather
     * than a new request.
     */
    override fun onFirstViewAttach() {
        loadAllSavedPlaces(swipe = false)
    }

    /**
     * The whole list is replaced, so a reload drops places added through addPlace. An empty
     * response gives the empty view instead of the item notifications.
     */
    fun onSuccessfulSavedPlacesRequest(response: List<ClientSavedPlaceResponse>) {
        places.clear()
        places.addAll(response)
        if (places.isNotEmpty()) {
            viewState.onItemsAdded()
            viewState.showContentView()
        } else {
            viewState.showEmptyView()
        }
    }

    /**
     * For example, an UnknownHostException gives internet_connection_error, while any other
     * Throwable falls to unknown_error.
     */
    fun onSavedPlacesRequestFailed(exception: Throwable) {
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            viewState.showErrorView(R.string.internet_connection_error)
        } else {
            viewState.showErrorView(R.string.unknown_error)
        }
    }

    fun bindAdapter(adapter: SavedPlacesAdapter) { adapter.places = places }

    fun addPlace(placeViewModel: ClientSavedPlaceResponse) {
        places.add(placeViewModel)
        viewState.onItemAdded()
        viewState.showContentView()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until places.size. updateModel
     * and onStartOrderButtonClicked index places the same way.
     */
    fun getPlaceModel(position: Int) = places[position]

    fun updateModel(place: ClientSavedPlaceResponse, position: Int) {
        places[position] = place
        viewState.onItemUpdate(position)
    }

    fun deleteModel(position: Int) {
        // toSingle turns the completion into the place captured at call time. The success
        // handler then looks up its current index to remove.
        val place = places[position]
        compositeDisposable.add(interactor.deleteSavedPlace(place.id)
                .toSingle { place }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleted ->
                    val index = places.indexOfFirst { it.id == deleted.id }
                    // An index of -1 means the place has left the list in the meantime, for
                    // example after a reload, and then nothing is removed.
                    if (index >= 0) onSuccessfulDeleteModelRequest(index)
                }, ::onDeleteModelRequestFailed))
    }

    /**
     * The row removal is reported before the empty check, so deleting the last place notifies the
     * row first and then switches to the empty view.
     */
    fun onSuccessfulDeleteModelRequest(position: Int) {
        places.removeAt(position)
        viewState.onItemDelete(position)
        if (places.isEmpty()) {
            viewState.showEmptyView()
        }
    }

    /**
     * Unlike load failures, these go to showError, which runs once, so the list's screen state is
     * left unchanged.
     */
    fun onDeleteModelRequestFailed(exception: Throwable) {
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            viewState.showError(R.string.internet_connection_error)
        } else {
            viewState.showError(R.string.unknown_error)
        }
    }

    fun onStartOrderButtonClicked(position: Int) {
        interactor.startOrder(places[position])
        viewState.startOrderFragment()
    }

    /**
     * Clearing disposes pending requests, so no handler touches places or viewState after destroy.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

}
