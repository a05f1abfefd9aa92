/*
 * Filters PlaceInfo items by a case-insensitive substring of their full name and replaces the
 * adapter's contents with the matches. Filter runs performFiltering on a worker thread and
 * publishResults on the UI thread. filteredList is shared scratch state that is rebuilt on each
 * pass, and a copy of it is what crosses between the two threads.
 */
package com.briritia.taxiclient.utils.adapaters

import android.widget.Filter
import java.util.Locale

class PlaceInfoFilter(
    private val placeInfoAdapter: PlaceInfoAdapter,
    items: List<PlaceInfo>
) : Filter() {

    /**
     * The items are copied when the filter is built, so later changes to the list passed in do not
     * change what gets filtered.
     */
    private val items: List<PlaceInfo> = items.toList()
    private val filteredList = mutableListOf<PlaceInfo>()

    /**
     * A copy of filteredList becomes the results, so publishResults gets its own list.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        filterItems(constraint)
        val resultList = filteredList.toMutableList()
        filterResults.count = resultList.size
        filterResults.values = resultList
        return filterResults
    }

    private fun filterItems(constraint: CharSequence?) {
        filteredList.clear()
        // A null or empty constraint keeps every item.
        if (constraint != null && constraint.isNotEmpty()) {
            // Both the pattern and each name are lowercased and trimmed, so "  main" matches "Main
            // Street".
            val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()

            filteredList.addAll(items.filter { ride ->
                ride.fullName
                    .lowercase(Locale.getDefault())
                    .trim().contains(filterPattern)
            })
        } else {
            filteredList.addAll(items)
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // The adapter's contents are replaced with the results, and then the attached views are
        // notified to redraw.
        placeInfoAdapter.clear()
        placeInfoAdapter.addAll((results?.values as? MutableList<PlaceInfo>)!!)
        placeInfoAdapter.notifyDataSetChanged()
    }
}
