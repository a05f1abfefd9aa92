/*
 * Binds the activity_choose_payment layout, exposing only its FrameLayout root; there are no child
 * lookups, so the only failures are a null view or a root of another type.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.taxiclient.R;

public final class ActivityChoosePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityChoosePaymentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaymentBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check keeps getRoot() from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChoosePaymentBinding((FrameLayout) rootView);
  }
}
