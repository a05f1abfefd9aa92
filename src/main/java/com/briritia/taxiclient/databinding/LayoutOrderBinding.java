/*
 * Holds typed references to the root LinearLayout of the layout_order layout and to its nine
 * TextViews, so callers can read or set order text without repeated findViewById calls. Both
 * inflate overloads load the layout and hand the resulting root to bind. bind looks up every child
 * once and fails fast if any is absent. An instance does not change after construction and holds
 * nothing beyond these references.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class LayoutOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFromLabelOrderViewHolder;

  @NonNull
  public final TextView toAddressLabelOrderViewHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvToAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFromLabelOrderViewHolder, @NonNull TextView toAddressLabelOrderViewHolder,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvFromAddress, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvToAddress) {
    this.rootView = rootView;
    this.textFromLabelOrderViewHolder = textFromLabelOrderViewHolder;
    this.toAddressLabelOrderViewHolder = toAddressLabelOrderViewHolder;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvFromAddress = tvFromAddress;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvToAddress = tvToAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to turn the root's layout_ attributes
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below so that bind always receives the layout's own root and never the
    // parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Any break skips the return and reaches the throw below. Lookups run in this fixed order, so
    // only the first missing view is reported; if tv_date and tv_time are both absent, the message
    // names tv_date.
    missingId: {
      id = R.id.text_from_label_order_view_holder;
      TextView textFromLabelOrderViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textFromLabelOrderViewHolder == null) {
        break missingId;
      }

      id = R.id.to_address_label_order_view_holder;
      TextView toAddressLabelOrderViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (toAddressLabelOrderViewHolder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_address;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // were found.
      return new LayoutOrderBinding((LinearLayout) rootView, textFromLabelOrderViewHolder,
          toAddressLabelOrderViewHolder, tvDate, tvDistance, tvDistanceTitle, tvFromAddress, tvTime,
          tvTimeTitle, tvToAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a layout lacking a required view fails at bind
    // time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
