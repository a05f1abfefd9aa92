/*
 * Binds the place_autocomplete_item layout, a ConstraintLayout holding two TextViews, into one
 * object whose fields are those views. inflate builds the view tree and hands it to bind, which
 * either returns the filled binding or throws naming the missing view; getRoot gives back the
 * ConstraintLayout so it can be placed in a container.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class PlaceAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txPlaceAddress;

  @NonNull
  public final TextView txPlaceCity;

  private PlaceAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txPlaceAddress, @NonNull TextView txPlaceCity) {
    this.rootView = rootView;
    this.txPlaceAddress = txPlaceAddress;
    this.txPlaceCity = txPlaceCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.place_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAutocompleteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // txPlaceAddress is checked before txPlaceCity, so when both are absent the exception reports
    // txPlaceAddress and the second lookup never runs.
    missingId: {
      id = R.id.txPlaceAddress;
      TextView txPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txPlaceAddress == null) {
        break missingId;
      }

      id = R.id.txPlaceCity;
      TextView txPlaceCity = ViewBindings.findChildViewById(rootView, id);
      if (txPlaceCity == null) {
        break missingId;
      }

      return new PlaceAutocompleteItemBinding((ConstraintLayout) rootView, txPlaceAddress,
          txPlaceCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
