/*
 * Gives typed access to the order-accepted layout's views under a RelativeLayout root: two linear
 * layouts, a cancel button, a tab layout, three text views and a LockableViewPager. The inflate
 * overloads build the view tree and delegate to bind. bind resolves the eight ids one after
 * another and constructs the object only if every lookup returns a view. A missing view ends
 * binding with a NullPointerException that names it, so an instance with absent views is never
 * returned.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.utils.views.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderAcceptedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarOrderAcceptedActivity;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout llArrivingInfo;

  @NonNull
  public final TabLayout tabLayoutOrderAcceptedActivity;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvExpectedArrivalTime;

  @NonNull
  public final TextView txDriverArrived;

  @NonNull
  public final LockableViewPager viewPagerOrderAcceptedActivity;

  /**
   * Only bind calls this, passing views in the same order as the fields, all of them already
   * null-checked.
   */
  private ActivityOrderAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarOrderAcceptedActivity, @NonNull Button btnCancel,
      @NonNull LinearLayout llArrivingInfo, @NonNull TabLayout tabLayoutOrderAcceptedActivity,
      @NonNull TextView tvCost, @NonNull TextView tvExpectedArrivalTime,
      @NonNull TextView txDriverArrived,
      @NonNull LockableViewPager viewPagerOrderAcceptedActivity) {
    this.rootView = rootView;
    this.bottomBarOrderAcceptedActivity = bottomBarOrderAcceptedActivity;
    this.btnCancel = btnCancel;
    this.llArrivingInfo = llArrivingInfo;
    this.tabLayoutOrderAcceptedActivity = tabLayoutOrderAcceptedActivity;
    this.tvCost = tvCost;
    this.tvExpectedArrivalTime = tvExpectedArrivalTime;
    this.txDriverArrived = txDriverArrived;
    this.viewPagerOrderAcceptedActivity = viewPagerOrderAcceptedActivity;
  }

  /**
   * Returns the RelativeLayout that bind cast, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), so the root is neither given a parent's layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root; attaching to parent, when
    // requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_order_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAcceptedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets each failed check jump straight to the error code below with a single
    // break, skipping the remaining lookups.
    missingId: {
      id = R.id.bottom_bar_order_accepted_activity;
      LinearLayout bottomBarOrderAcceptedActivity = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOrderAcceptedActivity == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llArrivingInfo;
      LinearLayout llArrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llArrivingInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout_order_accepted_activity;
      TabLayout tabLayoutOrderAcceptedActivity = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutOrderAcceptedActivity == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_expected_arrival_time;
      TextView tvExpectedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedArrivalTime == null) {
        break missingId;
      }

      id = R.id.txDriverArrived;
      TextView txDriverArrived = ViewBindings.findChildViewById(rootView, id);
      if (txDriverArrived == null) {
        break missingId;
      }

      id = R.id.view_pager_order_accepted_activity;
      // The view pager is checked last. When it is the only view absent, all seven earlier lookups
      // still run before id is set to view_pager_order_accepted_activity and the block is left.
      LockableViewPager viewPagerOrderAcceptedActivity = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderAcceptedActivity == null) {
        break missingId;
      }

      return new ActivityOrderAcceptedBinding((RelativeLayout) rootView,
          bottomBarOrderAcceptedActivity, btnCancel, llArrivingInfo, tabLayoutOrderAcceptedActivity,
          tvCost, tvExpectedArrivalTime, txDriverArrived, viewPagerOrderAcceptedActivity);
    }
    // Example: with btn_cancel and tv_cost both absent, the message names btn_cancel, because it
    // is checked first and the break stops before tv_cost is ever searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
