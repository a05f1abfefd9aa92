package com.briritia.taxiclient.utils.views.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the subclass's items followed by an optional footer view. Items keep their own
 * positions, so the footer always sits right after the last one.
 */
public abstract class HeaderFooterRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item view types of subclasses must differ from this one.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private View footerView;

    public abstract VH createVH(ViewGroup parent, int viewType);

    public abstract void bindVH(VH holder, int position);

    /**
     * Number of items, without the footer.
     */
    public abstract int getCount();

    public void addFooter(View footerView) {
        this.footerView = footerView;
    }

    public void notifyItemRangeWithFooterInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void notifyItemRangeWithFooterRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return getCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView != null && position == getCount()) {
            return TYPE_FOOTER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer spans the list's width.
            footerView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return createVH(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            bindVH((VH) holder, position);
        }
    }
}
