/*
 * Maps a nullable list of saved places onto RecyclerView rows, inflating each row from the
 * saved-place layout and binding its name and address. Each callback is copied onto a holder only
 * when that holder is created, so callbacks must be set before rows appear. If a callback is
 * reassigned later, only holders created after that get the new one.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse

class SavedPlacesAdapter : RecyclerView.Adapter<SavedPlaceViewHolder>() {

    var places: List<ClientSavedPlaceResponse>? = null

    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var itemLongClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var itemEditClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun onBindViewHolder(holder: SavedPlaceViewHolder, position: Int) {
        places?.get(position)?.let { holder.bind(it) }
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never reached.
     */
    override fun getItemCount(): Int  = places?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedPlaceViewHolder {
        val holder = SavedPlaceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_saved_place, parent, false))
        holder.itemClickListener = itemClickListener
        holder.itemLongClickListener = itemLongClickListener
        holder.editPlaceClickListener = this.itemEditClickListener
        return holder
    }
}
