/*
 * Gives typed access to the fragment_dialog_order_cost layout, a RelativeLayout root with one
 * required TextView, tv_cost. Callers get an instance from inflate, which creates the views and
 * calls bind, or by calling bind on a tree they already inflated.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentDialogOrderCostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCost;

  private FragmentDialogOrderCostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOrderCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created without container layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOrderCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_order_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOrderCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type fails here
      // with ClassCastException, even after tv_cost was found.
      return new FragmentDialogOrderCostBinding((RelativeLayout) rootView, tvCost);
    }
    // Only reached when tv_cost is absent; the resource name identifies it in the message rather
    // than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
