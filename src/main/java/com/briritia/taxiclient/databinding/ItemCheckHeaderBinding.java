/*
 * Wraps a layout that is a single TextView. bind does no id lookups: it only checks rootView for
 * null and casts it, so the binding exposes nothing beyond getRoot.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.taxiclient.R;

public final class ItemCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCheckHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately so root stays the TextView itself, which bind casts; parent
    // must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_check_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this TextView, so a root of any other type throws ClassCastException.
    return new ItemCheckHeaderBinding((TextView) rootView);
  }
}
