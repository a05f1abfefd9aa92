/*
 * Shows one trip feature as a checkbox and reports check changes, passing on the item most
 * recently bound to the row.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.briritia.taxiclient.dataset.network.retrofit.responses.tripfeature.TripFeatureResponse;

class TripFeatureViewHolder extends RecyclerView.ViewHolder {

    private CheckBox checkBox;
    private TripFeatureResponse item;

    TripFeatureViewHolder(View itemView, OnSelectedItemListener<TripFeatureResponse> onSelectedItemListener, OnUnselectedItemListener<TripFeatureResponse> onUnselectedItemListener) {
        super(itemView);

        // The inflated row's root view is itself the CheckBox.
        checkBox = (CheckBox) itemView;
        // The change listener is attached only when a selected listener is given. Without one,
        // toggling the box reports nothing.
        if (onSelectedItemListener != null) {
            checkBox.setOnCheckedChangeListener((b, checked) -> {
                if (checked) {
                    onSelectedItemListener.onItemSelected(item);
                } else {
                    onUnselectedItemListener.onItemUnselected(item);
                }
            });
        }
    }

    void bindView(TripFeatureResponse item, boolean isSelected) {
        // item is assigned before setChecked, so any change callback fired by flipping the check
        // state receives the newly bound item, not the one shown before.
        this.item = item;
        checkBox.setText(item.getName());
        if (isSelected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
