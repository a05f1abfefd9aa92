/*
 * Binds the view_holder_saved_place layout: a ConstraintLayout with two ImageViews and two
 * TextViews. imageView3 and the two text ids are the same ids PlaceholderSavedPlaceBinding looks
 * up, where the text ids are ShimmerFrameLayouts, so neither binding can be used on the other's
 * layout. inflate leads to bind, which looks up the four views in order and returns the binding or
 * throws for the first missing one.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ViewHolderSavedPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editPlace;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textAddressPlaceViewHolder;

  @NonNull
  public final TextView textPlaceNamePlaceViewHolder;

  private ViewHolderSavedPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editPlace, @NonNull ImageView imageView3,
      @NonNull TextView textAddressPlaceViewHolder,
      @NonNull TextView textPlaceNamePlaceViewHolder) {
    this.rootView = rootView;
    this.editPlace = editPlace;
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
  public static ViewHolderSavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; attachment, if asked
    // for, happens next through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_saved_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSavedPlaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run editPlace, imageView3, text_address_place_view_holder,
    // text_place_name_place_view_holder; a layout lacking both imageView3 and the name text
    // reports imageView3, since the block exits at the first null.
    missingId: {
      id = R.id.editPlace;
      ImageView editPlace = ViewBindings.findChildViewById(rootView, id);
      if (editPlace == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_address_place_view_holder;
      TextView textAddressPlaceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textAddressPlaceViewHolder == null) {
        break missingId;
      }

      id = R.id.text_place_name_place_view_holder;
      TextView textPlaceNamePlaceViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceNamePlaceViewHolder == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a root of another type fails with a
      // ClassCastException instead of the missing-view message.
      return new ViewHolderSavedPlaceBinding((ConstraintLayout) rootView, editPlace, imageView3,
          textAddressPlaceViewHolder, textPlaceNamePlaceViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
