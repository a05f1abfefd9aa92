/*
 * Gives typed access to thirteen views of the activity_choose_place layout, among them three
 * FloatingActionButtons, three ImageViews, two FrameLayouts, a RecyclerView and an EditText.
 * inflate builds the tree detached and passes the root to bind, which resolves the thirteen ids
 * one by one in a fixed order and aborts with a NullPointerException naming the first missing one.
 * On success every reference is stored in a final field through the private constructor, whose
 * parameter order must match the arguments passed in bind.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityChoosePlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBarActivityChoosePlace;

  @NonNull
  public final TextView btnChoosePlace;

  @NonNull
  public final EditText etPlaceName;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton fabZoomIn;

  @NonNull
  public final FloatingActionButton fabZoomOut;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivMarker;

  /**
   * Shares its id name linear_add_place_fragment with a view in activity_add_place; each binding
   * resolves it only within its own root.
   */
  @NonNull
  public final LinearLayout linearAddPlaceFragment;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final RelativeLayout vgPlaceNameContainer;

  /**
   * Parameters are positional and several share a type (three FloatingActionButtons, three
   * ImageViews), so reordering them here or in bind would compile yet swap views silently.
   */
  private ActivityChoosePlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBarActivityChoosePlace, @NonNull TextView btnChoosePlace,
      @NonNull EditText etPlaceName, @NonNull FloatingActionButton fabMyLocation,
      @NonNull FloatingActionButton fabZoomIn, @NonNull FloatingActionButton fabZoomOut,
      @NonNull ImageView imgClose, @NonNull ImageView imgLocation, @NonNull ImageView ivMarker,
      @NonNull LinearLayout linearAddPlaceFragment, @NonNull FrameLayout mapFragmentContainer,
      @NonNull RecyclerView rvPlaces, @NonNull RelativeLayout vgPlaceNameContainer) {
    this.rootView = rootView;
    this.bottomBarActivityChoosePlace = bottomBarActivityChoosePlace;
    this.btnChoosePlace = btnChoosePlace;
    this.etPlaceName = etPlaceName;
    this.fabMyLocation = fabMyLocation;
    this.fabZoomIn = fabZoomIn;
    this.fabZoomOut = fabZoomOut;
    this.imgClose = imgClose;
    this.imgLocation = imgLocation;
    this.ivMarker = ivMarker;
    this.linearAddPlaceFragment = linearAddPlaceFragment;
    this.mapFragmentContainer = mapFragmentContainer;
    this.rvPlaces = rvPlaces;
    this.vgPlaceNameContainer = vgPlaceNameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself for bind; attaching to parent
    // follows by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlaceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // findChildViewById searches the root's children and their subtrees, not the root itself, so
    // every id here must belong to a descendant. Each miss jumps past the return; for example if
    // fab_zoom_in is absent while the first four views exist, id still holds R.id.fab_zoom_in and
    // that name appears in the exception.
    missingId: {
      id = R.id.bottom_bar_activity_choose_place;
      FrameLayout bottomBarActivityChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarActivityChoosePlace == null) {
        break missingId;
      }

      id = R.id.btn_choose_place;
      TextView btnChoosePlace = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePlace == null) {
        break missingId;
      }

      id = R.id.et_place_name;
      EditText etPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceName == null) {
        break missingId;
      }

      id = R.id.fab_my_location;
      // The three FloatingActionButton lookups differ only in id; keep each id paired with the
      // field it fills.
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.fab_zoom_in;
      FloatingActionButton fabZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (fabZoomIn == null) {
        break missingId;
      }

      id = R.id.fab_zoom_out;
      FloatingActionButton fabZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (fabZoomOut == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.linear_add_place_fragment;
      LinearLayout linearAddPlaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (linearAddPlaceFragment == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.vg_place_name_container;
      RelativeLayout vgPlaceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgPlaceNameContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast requires a
      // RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityChoosePlaceBinding((RelativeLayout) rootView, bottomBarActivityChoosePlace,
          btnChoosePlace, etPlaceName, fabMyLocation, fabZoomIn, fabZoomOut, imgClose, imgLocation,
          ivMarker, linearAddPlaceFragment, mapFragmentContainer, rvPlaces, vgPlaceNameContainer);
    }
    // Only reached after a break, with id naming the first view not found; getResourceName expands
    // it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
