/*
 * Inflates or binds the orders-history layout, exposing its LinearLayout root and eight views
 * found by ID, including a SwipeRefreshLayout, a CoordinatorLayout and a RecyclerView. inflate
 * builds the tree from R.layout.fragment_orders_history and passes it to bind. bind resolves the
 * views in a fixed order and either throws a NullPointerException naming the first absent ID or
 * builds the binding through the private constructor.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentOrdersHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as TextView, so the lookup at R.id.divider throws a ClassCastException if that view is
   * not a TextView or a subclass of it.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ConstraintLayout filterBarOrdersHistoryLayout;

  @NonNull
  public final RecyclerView recyclerFragmentOrdersHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilterFromDate;

  @NonNull
  public final TextView tvFilterToDate;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private FragmentOrdersHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView divider,
      @NonNull ConstraintLayout filterBarOrdersHistoryLayout,
      @NonNull RecyclerView recyclerFragmentOrdersHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFilterFromDate,
      @NonNull TextView tvFilterToDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.filterBarOrdersHistoryLayout = filterBarOrdersHistoryLayout;
    this.recyclerFragmentOrdersHistory = recyclerFragmentOrdersHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilterFromDate = tvFilterFromDate;
    this.tvFilterToDate = tvFilterToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, giving a detached tree without parent layout params.
   */
  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not parent. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    // id is set before each lookup so a break leaves it at the failing ID. Example: if btn_search
    // is absent, the first check breaks with id equal to R.id.btn_search and none of the other
    // seven lookups run.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_bar_orders_history_layout;
      ConstraintLayout filterBarOrdersHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBarOrdersHistoryLayout == null) {
        break missingId;
      }

      id = R.id.recycler_fragment_orders_history;
      RecyclerView recyclerFragmentOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragmentOrdersHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter_from_date;
      TextView tvFilterFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFromDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_to_date;
      TextView tvFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterToDate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentOrdersHistoryBinding((LinearLayout) rootView, btnSearch, coordinatorLayout,
          divider, filterBarOrdersHistoryLayout, recyclerFragmentOrdersHistory, swipeRefreshLayout,
          tvFilterFromDate, tvFilterToDate);
    }
    // getResourceName converts the failing integer ID to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
