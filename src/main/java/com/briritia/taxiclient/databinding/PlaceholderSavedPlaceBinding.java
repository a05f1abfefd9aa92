/*
 * Binds the placeholder_saved_place layout: an ImageView plus two ShimmerFrameLayout containers
 * under a ConstraintLayout root. The containers carry the same ids that
 * ViewHolderSavedPlaceBinding expects as TextViews, so the two classes describe different layouts
 * that share id names, and each bind must be given the layout it was written for. Control runs
 * from inflate to bind to the private constructor, with bind failing at the first missing id.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PlaceholderSavedPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ShimmerFrameLayout textAddressPlaceViewHolder;

  @NonNull
  public final ShimmerFrameLayout textPlaceNamePlaceViewHolder;

  private PlaceholderSavedPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3,
      @NonNull ShimmerFrameLayout textAddressPlaceViewHolder,
      @NonNull ShimmerFrameLayout textPlaceNamePlaceViewHolder) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.textAddressPlaceViewHolder = textAddressPlaceViewHolder;
    this.textPlaceNamePlaceViewHolder = textPlaceNamePlaceViewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderSavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderSavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_saved_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderSavedPlaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_address_place_view_holder;
      // The assignment casts whatever view findChildViewById returns, so a view under this id that
      // is not a ShimmerFrameLayout, such as the TextView ViewHolderSavedPlaceBinding expects,
      // fails with a ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout textAddressPlaceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textAddressPlaceViewHolder == null) {
        break missingId;
      }

      id = R.id.text_place_name_place_view_holder;
      ShimmerFrameLayout textPlaceNamePlaceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceNamePlaceViewHolder == null) {
        break missingId;
      }

      return new PlaceholderSavedPlaceBinding((ConstraintLayout) rootView, imageView3,
          textAddressPlaceViewHolder, textPlaceNamePlaceViewHolder);
    }
    // getResourceName turns the numeric id back into its resource name for the message; this line
    // is reached only after a break, because the block otherwise ends in a return, so id always
    // holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
