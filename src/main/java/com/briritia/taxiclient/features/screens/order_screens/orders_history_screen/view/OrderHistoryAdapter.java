/*
 * Binds a list of saved orders to history rows inside a header/footer-capable recycler adapter. It
 * inflates one row layout per holder and gives each holder the current repeat-order listener.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.views.recyclerview.adapter.HeaderFooterRecyclerViewAdapter;
import com.briritia.taxiclient.utils.views.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class OrderHistoryAdapter extends HeaderFooterRecyclerViewAdapter<OrderHistoryViewHolder> {

    private List<SavedOrder> savedOrders;
    /**
     * The listener is read when a holder is created, so it must be set before rows are created.
     * Holders made earlier keep the listener they were given, which may be null.
     */
    private OnItemClickListener<SavedOrder> onRepeatOrderClickListener;

    /**
     * Keeps the caller's list reference, so getCount and bindVH reflect whatever that list holds
     * at call time.
     */
    public OrderHistoryAdapter(List<SavedOrder> savedOrders) {
        this.savedOrders = savedOrders;
    }

    @Override
    public OrderHistoryViewHolder createVH(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history, parent, false);
        return new OrderHistoryViewHolder(v, onRepeatOrderClickListener);
    }

    @Override
    public void bindVH(OrderHistoryViewHolder holder, int position) {
        // Uses position as a direct index into savedOrders.
        holder.bind(savedOrders.get(position));
    }

    @Override
    public int getCount() {
        return savedOrders.size();
    }

    public void setOnRepeatOrderClickListener(OnItemClickListener<SavedOrder> onRepeatOrderClickListener) {
        this.onRepeatOrderClickListener = onRepeatOrderClickListener;
    }
}
