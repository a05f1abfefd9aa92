/*
 * Wraps layout_trip_feature, whose only view is a CheckBox root, exposing it both through getRoot
 * and as the checkBox field.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.taxiclient.R;

public final class LayoutTripFeatureBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * When built by bind, both arguments are the same CheckBox object.
   */
  private LayoutTripFeatureBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below so that bind receives the
    // CheckBox, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_trip_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripFeatureBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check turns it into an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the checkbox itself; any other view type fails with ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new LayoutTripFeatureBinding((CheckBox) rootView, checkBox);
  }
}
