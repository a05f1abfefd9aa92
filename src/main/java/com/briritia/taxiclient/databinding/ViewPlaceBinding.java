/*
 * Binds the view_place layout, a LinearLayout root containing one TextView, exposing that TextView
 * as textPlaceViewPlace and the root through getRoot. Callers either inflate the layout, which
 * goes through bind, or call bind on a tree inflated elsewhere; in both cases bind checks the one
 * id before building the instance.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ViewPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPlaceViewPlace;

  private ViewPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView textPlaceViewPlace) {
    this.rootView = rootView;
    this.textPlaceViewPlace = textPlaceViewPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attaching is a separate addView step because inflating with attach set to true returns the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.view_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.text_place_view_place;
      TextView textPlaceViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceViewPlace == null) {
        break missingId;
      }

      return new ViewPlaceBinding((LinearLayout) rootView, textPlaceViewPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
