/*
 * Gives typed access to the notification layout's views under a RelativeLayout root: an app bar, a
 * toolbar, an OK button, two arrow images, and title and body text views. Callers obtain an
 * instance through inflate or bind. bind confirms that all seven children exist before building
 * the object and throws otherwise, so the public fields can be used without null checks.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView icArrowBack;

  @NonNull
  public final ImageView icArrowForward;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleNotification;

  @NonNull
  public final Toolbar toolbarDetailedOrderActivity;

  /**
   * Private constructor, reachable only from bind, whose checks guarantee every argument is
   * non-null.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnOk, @NonNull ImageView icArrowBack,
      @NonNull ImageView icArrowForward, @NonNull TextView text,
      @NonNull TextView titleNotification, @NonNull Toolbar toolbarDetailedOrderActivity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOk = btnOk;
    this.icArrowBack = icArrowBack;
    this.icArrowForward = icArrowForward;
    this.text = text;
    this.titleNotification = titleNotification;
    this.toolbarDetailedOrderActivity = toolbarDetailedOrderActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the notification layout's root itself, which bind
    // casts to RelativeLayout. A given parent only contributes layout params until the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      // The search walks each child subtree of rootView, so a view nested inside another container
      // is found as well as a direct child.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.icArrowBack;
      ImageView icArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = R.id.icArrowForward;
      ImageView icArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (icArrowForward == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleNotification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_detailed_order_activity;
      // The value returned by findChildViewById is cast to Toolbar on assignment; a view with this
      // id but an unrelated class throws ClassCastException here instead of breaking to the error
      // path.
      Toolbar toolbarDetailedOrderActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetailedOrderActivity == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, appbar, btnOk, icArrowBack,
          icArrowForward, text, titleNotification, toolbarDetailedOrderActivity);
    }
    // Reached only through a break, with id holding the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
