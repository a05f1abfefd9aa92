/*
 * Binds an order history item whose root is a CardView holding a repeat button and two price text
 * views. inflate creates R.layout.item_order_history and passes the root to bind. bind looks up
 * the button, then the label, then the total, and either builds the binding or throws naming the
 * first missing id. bind sets no text and no listeners; it only gathers references.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind attaches no click listener, so the holder of the binding must add one for the button to
   * act.
   */
  @NonNull
  public final Button btnRepeatOrder;

  @NonNull
  public final TextView textTotalPriceLabelViewHolderOrderHistory;

  @NonNull
  public final TextView textTotalPriceViewHolder;

  private ItemOrderHistoryBinding(@NonNull CardView rootView, @NonNull Button btnRepeatOrder,
      @NonNull TextView textTotalPriceLabelViewHolderOrderHistory,
      @NonNull TextView textTotalPriceViewHolder) {
    this.rootView = rootView;
    this.btnRepeatOrder = btnRepeatOrder;
    this.textTotalPriceLabelViewHolderOrderHistory = textTotalPriceLabelViewHolderOrderHistory;
    this.textTotalPriceViewHolder = textTotalPriceViewHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the item's CardView, which bind casts; an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Three lookups run in order. The first null one breaks out to the throw, and id still names
    // it.
    missingId: {
      id = R.id.btn_repeat_order;
      Button btnRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeatOrder == null) {
        break missingId;
      }

      id = R.id.text_total_price_label_view_holder_order_history;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of the missing-view exception.
      TextView textTotalPriceLabelViewHolderOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceLabelViewHolderOrderHistory == null) {
        break missingId;
      }

      id = R.id.text_total_price_view_holder;
      TextView textTotalPriceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceViewHolder == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemOrderHistoryBinding((CardView) rootView, btnRepeatOrder,
          textTotalPriceLabelViewHolderOrderHistory, textTotalPriceViewHolder);
    }
    // Maps the id that failed to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
