/*
 * Shows one saved place as a list row with its name and address, and passes taps on the row and on
 * its edit view to callbacks that the caller sets, along with the holder and its adapter position.
 * The click and long-click handlers are attached once in init, while the edit handler is attached
 * again on every bind. A callback left null makes that tap do nothing.
 */
package com.briritia.taxiclient.features.screens.places_screens.saved_places_screen.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briritia.taxiclient.R
import com.briritia.taxiclient.dataset.network.retrofit.responses.ClientSavedPlaceResponse

class SavedPlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val placeNameText: TextView = itemView.findViewById(R.id.text_place_name_place_view_holder)
    private val addressText: TextView = itemView.findViewById(R.id.text_address_place_view_holder)
    private val vwEditPlace: View = itemView.findViewById(R.id.editPlace)

    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var itemLongClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var editPlaceClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null


    init {
        setupItemClickListener()
        setupItemLongClickListener()

    }

    private fun setupItemClickListener() {
        itemView.setOnClickListener {
            itemClickListener?.invoke(this, adapterPosition)
        }
    }

    private fun setupItemLongClickListener() {
    	itemView.setOnLongClickListener {
    		this.itemLongClickListener?.invoke(this, this.adapterPosition)
    		// Returning true consumes the long press, so the ordinary click callback does not also
    		// fire for the same touch.
    		true
		}
	}

    fun bind(place: ClientSavedPlaceResponse) {
        placeNameText.text = place.name
        addressText.text = place.address
        vwEditPlace.setOnClickListener {
            editPlaceClickListener?.invoke(this, adapterPosition)
        }
    }
}
