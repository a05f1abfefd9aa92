/*
 * Holds the taxi map layout's views. inflate creates R.layout.fragment_taxi_map, and bind looks up
 * a LinearLayout, a MapView and a Toolbar by id, in that order, before wrapping them with the
 * LinearLayout root. A missing id ends the labeled block early and becomes a NullPointerException
 * carrying that id's resource name. This class only stores the MapView and makes no MapView calls.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.gms.maps.MapView;

public final class FragmentTaxiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFragmentTaxiMap;

  /**
   * bind only looks this view up; any MapView lifecycle calls are the job of the code that holds
   * the binding.
   */
  @NonNull
  public final MapView mapFragmentTaxiMap;

  @NonNull
  public final Toolbar toolbarTaxiMapFragment;

  private FragmentTaxiMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFragmentTaxiMap, @NonNull MapView mapFragmentTaxiMap,
      @NonNull Toolbar toolbarTaxiMapFragment) {
    this.rootView = rootView;
    this.linearFragmentTaxiMap = linearFragmentTaxiMap;
    this.mapFragmentTaxiMap = mapFragmentTaxiMap;
    this.toolbarTaxiMapFragment = toolbarTaxiMapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the inflated LinearLayout rather than the parent, which bind
    // needs for its lookups and its final cast.
    View root = inflater.inflate(R.layout.fragment_taxi_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so this is a LinearLayout nested inside the
      // root, not the root itself, even though both have the same type.
      id = R.id.linear_fragment_taxi_map;
      LinearLayout linearFragmentTaxiMap = ViewBindings.findChildViewById(rootView, id);
      if (linearFragmentTaxiMap == null) {
        break missingId;
      }

      id = R.id.map_fragment_taxi_map;
      MapView mapFragmentTaxiMap = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentTaxiMap == null) {
        break missingId;
      }

      id = R.id.toolbar_taxi_map_fragment;
      Toolbar toolbarTaxiMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTaxiMapFragment == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException once all
      // three lookups have passed.
      return new FragmentTaxiMapBinding((LinearLayout) rootView, linearFragmentTaxiMap,
          mapFragmentTaxiMap, toolbarTaxiMapFragment);
    }
    // For example, if the toolbar is missing, id still holds R.id.toolbar_taxi_map_fragment, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
