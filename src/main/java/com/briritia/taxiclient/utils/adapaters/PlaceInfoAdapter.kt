/*
 * An ArrayAdapter for PlaceInfo items that shows each fullName in a view_place row and hands out a
 * PlaceInfoFilter for text filtering.
 */
package com.briritia.taxiclient.utils.adapaters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.briritia.taxiclient.R

class PlaceInfoAdapter(context: Context, resource: Int, objects: List<PlaceInfo>) :
    ArrayAdapter<PlaceInfo>(context, resource, objects) {

    /**
     * getItem and getCount read this constructor list directly.
     */
    private val objects: List<PlaceInfo> = objects

    override fun getItem(position: Int): PlaceInfo {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled convertView is reused, and the row layout is inflated only when none is
        // given.
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_place, parent, false)
        }
        val textView = view?.findViewById<View>(R.id.text_place_view_place) as TextView?
        textView?.text = objects[position].fullName
        return view!!
    }

    override fun getFilter(): Filter {
        // Each call creates a new filter over the current list, and the filter takes its own copy
        // of that list.
        return PlaceInfoFilter(this, objects)
    }
}
