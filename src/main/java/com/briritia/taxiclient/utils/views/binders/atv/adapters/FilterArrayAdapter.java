/*
 * ArrayAdapter over strings whose filter matches against a separate list given through
 * setFilterDataList, not against the adapter's own items. Each getFilter call copies that list
 * into a new StringFilter, which narrows it by the typed text and then replaces the adapter's
 * items with the matches.
 */
package com.briritia.taxiclient.utils.views.binders.atv.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FilterArrayAdapter extends ArrayAdapter {

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull Object[] objects) {
        super(context, resource, objects);
    }

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List objects) {
        super(context, resource, objects);
    }

    public FilterArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List objects) {
        super(context, resource, textViewResourceId, objects);
    }


    /**
     * Source list for filtering, kept apart from the items the adapter displays.
     */
    private List<String> filterDataList;

    public void setFilterDataList(List<String> filterDataList) {
        this.filterDataList = filterDataList;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // setFilterDataList must be called before the view asks for a filter, since addAll on a
        // null list throws. The copy gives each filter a snapshot, so later changes to the source
        // list do not reach a filter already handed out.
        List<String> filterData = new ArrayList<>();
        filterData.addAll(filterDataList);
        return new StringFilter(filterData, this);
    }
}
