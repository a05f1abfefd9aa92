/*
 * Shows place suggestions in a RecyclerView and reports taps on them. The list is replaced as a
 * whole through setPlaces or emptied through clear, and each is followed by a full refresh. Each
 * item's SearchPlaceType picks a view type, and onCreateViewHolder builds a holder for that type.
 * onBindViewHolder then hands the item at that position to the holder's bind, which fills the
 * texts and sends taps to itemClickListener.
 */
package com.briritia.taxiclient.features.screens.places_screens.choose_place_screen

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.briritia.taxiclient.R

class PredicatePlacesAdapter(val itemClickListener: OnPlaceClickListener) : RecyclerView.Adapter<PredicatePlacesAdapter.PredicationViewHolder>() {

    /**
     * The adapter owns this list; items are copied in, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val places = java.util.ArrayList<SelectAddressPredication>()


    fun setPlaces(items: List<SelectAddressPredication>?) {
        places.clear()
        // A null list leaves the adapter empty rather than failing.
        if (items != null) {
            places.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SelectAddressPredication{
        return places[position]
    }

    override fun getItemViewType(position: Int): Int {
        val type = places[position].placeType
        // Adding a SearchPlaceType needs a branch here for this when to compile; PLACE_LAST and
        // PLACE_POPULAR both map to TYPE_HISTORY_PLACE.
        return when (type) {
            SearchPlaceType.PLACE -> TYPE_PLACE
            SearchPlaceType.SELECT_ON_MAP -> TYPE_SELECT_ON_MAP
            SearchPlaceType.FAVORITES -> TYPE_FAVORITES
            SearchPlaceType.SKIP_TO_ADDRESS -> TYPE_SKIP
            SearchPlaceType.PLACE_LAST -> TYPE_HISTORY_PLACE
            SearchPlaceType.PLACE_POPULAR -> TYPE_HISTORY_PLACE
        }
    }

    abstract class PredicationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(predication: SelectAddressPredication)
    }

    inner class PlacePredicationViewHolder(itemView: View) : PredicationViewHolder(itemView) {

        private var txPlaceAddress: TextView = itemView.findViewById(R.id.txPlaceAddress)
        private var txPlaceCity: TextView = itemView.findViewById(R.id.txPlaceCity)

        override fun bind(predication: SelectAddressPredication) {
            // Every item bound here must be a SelectAddressPlacePrediction, or the cast throws
            // ClassCastException.
            val predictionModel = predication as SelectAddressPlacePrediction
            txPlaceAddress.text = predictionModel.primaryText
            // TextUtils.isEmpty is also true for null, so a missing or empty secondary text hides
            // the city line. Visibility is set in both branches because holders are reused for
            // other rows.
            if (predictionModel.placeType == SearchPlaceType.PLACE&& !TextUtils.isEmpty(predictionModel.secondaryText)) {
                txPlaceCity.text = predictionModel.secondaryText
                txPlaceCity.visibility = View.VISIBLE
            } else {
                txPlaceCity.visibility = View.GONE
            }
            // The listener is replaced on every bind so that a reused row reports its current
            // item.
            itemView.setOnClickListener {
                itemClickListener.onPlacePredicationClick(predictionModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredicationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every row is a place row; its bind shows the city for PLACE rows only.
            TYPE_PLACE, TYPE_HISTORY_PLACE, TYPE_FAVORITES, TYPE_SELECT_ON_MAP, TYPE_SKIP -> {
                val itemView = inflater.inflate(R.layout.place_autocomplete_item, parent, false)
                PlacePredicationViewHolder(itemView)
            }

            else -> throw RuntimeException("onCreateViewHolder: unknown type: $viewType")
        }
    }



    override fun onBindViewHolder(holder: PredicationViewHolder, position: Int) {
        holder.bind(places[position])
    }

    override fun getItemCount(): Int{
        return places.size
    }

    fun clear() {
        places.clear()
        notifyDataSetChanged()
    }

    interface OnPlaceClickListener {
        fun onPlacePredicationClick(place: SelectAddressPlacePrediction)
    }

    companion object {
        val TYPE_PLACE = 0
        val TYPE_FAVORITES = 1
        val TYPE_SELECT_ON_MAP = 2
        val TYPE_SKIP = 3
        val TYPE_HISTORY_PLACE = 4
    }

}
