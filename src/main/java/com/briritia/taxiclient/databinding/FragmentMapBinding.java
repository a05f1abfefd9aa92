/*
 * Inflates or binds the map layout, exposing its ConstraintLayout root, the FrameLayout at
 * map_fragment_container and the TextView at tv_map_error. Both inflate overloads route through
 * bind. bind looks up the two children in that order and throws a NullPointerException naming the
 * first absent ID; otherwise the private constructor stores them in final fields.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final TextView tvMapError;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapFragmentContainer, @NonNull TextView tvMapError) {
    this.rootView = rootView;
    this.mapFragmentContainer = mapFragmentContainer;
    this.tvMapError = tvMapError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    // If map_fragment_container is absent, the break leaves id at its value, so the message names
    // that ID and tv_map_error is never looked up.
    missingId: {
      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_map_error;
      TextView tvMapError = ViewBindings.findChildViewById(rootView, id);
      if (tvMapError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, mapFragmentContainer, tvMapError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
