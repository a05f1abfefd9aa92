/*
 * ArrayAdapter for FilterableText items, fed by AutoCompleteTextViewBinder.showFilterableList with
 * the same fetched list as both its items and its filter source. Each getFilter call copies the
 * filter source into a new FilterableTextFilter, which republishes the whole snapshot into the
 * adapter, so typing does not narrow the fetched suggestions locally.
 */
package com.briritia.taxiclient.utils.views.binders.atv.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.briritia.taxiclient.utils.views.binders.atv.FilterableText;

import java.util.ArrayList;
import java.util.List;

public class FilterableTextArrayAdapter extends ArrayAdapter {

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull Object[] objects) {
        super(context, resource, objects);
    }

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List objects) {
        super(context, resource, objects);
    }

    public FilterableTextArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textViewResourceId, @NonNull List objects) {
        super(context, resource, textViewResourceId, objects);
    }


    /**
     * Items the filter draws from; it can be the very list passed to the constructor as the
     * adapter's items.
     */
    private List<? extends FilterableText> filterDataList;

    public void setFilterDataList(List<? extends FilterableText> filterDataList) {
        this.filterDataList = filterDataList;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // setFilterDataList must come first, because addAll on a null list throws. The copy
        // matters when the source is also the adapter's item list: publishResults clears that
        // list, and without a copy the filter's own data would be emptied with it.
        List<FilterableText> filterData = new ArrayList<>();
        filterData.addAll(filterDataList);
        return new FilterableTextFilter(filterData, this);
    }

}
