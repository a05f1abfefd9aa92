/*
 * Case-insensitive substring filter over a snapshot of strings, publishing the matches into a
 * FilterArrayAdapter in place of its previous items.
 */
package com.briritia.taxiclient.utils.views.binders.atv.adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public class StringFilter extends Filter {

    private List<String> data;
    private List<String> filteredData = new ArrayList<>();
    private FilterArrayAdapter adapter;

    public StringFilter(List<String> data, FilterArrayAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        filterItems(constraint);
        // The list is handed over directly, which holds up only because filterItems assigns a new
        // list each pass instead of clearing this one.
        results.values = filteredData;
        results.count = filteredData.size();
        return results;
    }

    private void filterItems(CharSequence constraint) {
        // A fresh result list is made on each pass so repeated filtering does not pile up items.
        filteredData = new ArrayList<>();
        if (constraint != null && constraint.length() != 0) {
            // Both sides are lowercased and trimmed: the constraint " Ab" becomes "ab" and matches
            // "Cab Stand" through "cab stand". A null or empty constraint keeps every item.
            String constraintString = constraint.toString().toLowerCase().trim();
            for (String text : data) {
                if (text.toLowerCase().trim().contains(constraintString)) {
                    filteredData.add(text);
                }
            }
        } else {
            filteredData.addAll(data);
        }
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.clear();
        adapter.addAll((List) results.values);
        adapter.notifyDataSetChanged();
    }
}
