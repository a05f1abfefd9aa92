/*
 * Wraps the order-container layout, whose root is itself the FrameLayout exposed as
 * fragmentOrderContainer. Because of this, bind does no child lookup and cannot report a missing
 * view. Both inflate overloads pass the inflated root to bind.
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

public final class FragmentOrderContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentOrderContainer;

  private FragmentOrderContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentOrderContainer) {
    this.rootView = rootView;
    this.fragmentOrderContainer = fragmentOrderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently in
    // both fields instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so both fields reference one FrameLayout; a root of any other
    // type fails here with a ClassCastException.
    FrameLayout fragmentOrderContainer = (FrameLayout) rootView;

    return new FragmentOrderContainerBinding((FrameLayout) rootView, fragmentOrderContainer);
  }
}
