/*
 * Wraps the service_chip_item layout, whose root is itself a Chip, so the binding has no child
 * fields and getRoot is the only access to the view. inflate and bind work as in the other
 * bindings, except that bind does no id lookups.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.taxiclient.R;
import com.google.android.material.chip.Chip;

public final class ServiceChipItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ServiceChipItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChipItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard on the input; the cast
    // below then requires the root to be a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServiceChipItemBinding((Chip) rootView);
  }
}
