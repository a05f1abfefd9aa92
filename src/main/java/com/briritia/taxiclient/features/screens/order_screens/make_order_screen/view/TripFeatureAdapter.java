/*
 * Shows trip features as a list of checkboxes, ticking each one whose feature is also in the
 * selectedItems list. The adapter only reads both lists. Changes of selection go out through the
 * selected and unselected listeners, which are passed to each view holder when it is created.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;

import java.util.List;

public class TripFeatureAdapter extends RecyclerView.Adapter<TripFeatureViewHolder> {

    private List<TripFeatureResponse> items;
    private List<TripFeatureResponse> selectedItems;
    private OnSelectedItemListener<TripFeatureResponse> onSelectedItemListener;
    private OnUnselectedItemListener<TripFeatureResponse> onUnselectedItemListener;

    /**
     * Both lists are kept by reference rather than copied, so changes made to them elsewhere show
     * up the next time a row is bound.
     */
    public TripFeatureAdapter(List<TripFeatureResponse> items, List<TripFeatureResponse> selectedItems) {
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @Override
    public TripFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_trip_feature, parent, false);
        // Listeners are captured when a holder is created, so setOnSelectedItemListener must be
        // called before the list first lays out rows. Holders created earlier keep null listeners.
        return new TripFeatureViewHolder(view, onSelectedItemListener, onUnselectedItemListener);
    }

    @Override
    public void onBindViewHolder(TripFeatureViewHolder holder, int position) {
        TripFeatureResponse item = items.get(position);
        // contains compares with TripFeatureResponse equality, so a selected entry must equal this
        // list item for its box to be ticked.
        holder.bindView(item, selectedItems.contains(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnSelectedItemListener(OnSelectedItemListener<TripFeatureResponse> onSelectedItemListener, OnUnselectedItemListener<TripFeatureResponse> onUnselectedItemListener) {
        this.onSelectedItemListener = onSelectedItemListener;
        this.onUnselectedItemListener = onUnselectedItemListener;
    }
}
