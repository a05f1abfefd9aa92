/*
 * Filter that ignores the constraint and passes every item of its snapshot through, so any typed
 * text yields the full list. performFiltering runs on the filter's worker thread, and
 * publishResults then swaps the adapter's items for the result on the UI thread.
 */
package com.briritia.taxiclient.utils.views.binders.atv.adapters;

import android.widget.Filter;

import com.briritia.taxiclient.utils.views.binders.atv.FilterableText;

import java.util.ArrayList;
import java.util.List;

public class FilterableTextFilter extends Filter {

    private List<FilterableText> data;
    private List<FilterableText> filteredData = new ArrayList<>();
    private FilterableTextArrayAdapter adapter;

    public FilterableTextFilter(List<FilterableText> data, FilterableTextArrayAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        filterItems(constraint);
        // A separate copy is returned because filteredData is reused and cleared by the next pass.
        results.values = new ArrayList<>(filteredData);
        results.count = filteredData.size();
        return results;
    }

    private void filterItems(CharSequence constraint) {
        filteredData.clear();
        filteredData.addAll(data);
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.clear();
        adapter.addAll((List) results.values);
        adapter.notifyDataSetChanged();
    }
}
