/*
 * Wraps the activity_add_credit_card layout, whose only bound view is its CoordinatorLayout root;
 * no child ids are looked up, so bind cannot fail on a missing view.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.briritia.taxiclient.R;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAddCreditCardBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflated root, not the parent, goes to bind; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is rejected here to keep getRoot() non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CoordinatorLayout.
    return new ActivityAddCreditCardBinding((CoordinatorLayout) rootView);
  }
}
