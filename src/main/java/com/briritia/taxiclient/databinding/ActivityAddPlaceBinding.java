/*
 * Gives typed access to five views of the activity_add_place layout: an EditText, two TextViews,
 * an ImageView and a LinearLayout under a RelativeLayout root. inflate hands its freshly built
 * root to bind, which looks the views up in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Each view is found once and kept in a final field, so holders of a
 * binding reuse these references rather than searching again.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ActivityAddPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonSelectAddress;

  @NonNull
  public final ImageView icMarker;

  @NonNull
  public final LinearLayout linearAddPlaceFragment;

  @NonNull
  public final EditText textPlaceNameAddPlaceActivity;

  @NonNull
  public final TextView txPlaceAddress;

  private ActivityAddPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonSelectAddress, @NonNull ImageView icMarker,
      @NonNull LinearLayout linearAddPlaceFragment,
      @NonNull EditText textPlaceNameAddPlaceActivity, @NonNull TextView txPlaceAddress) {
    this.rootView = rootView;
    this.buttonSelectAddress = buttonSelectAddress;
    this.icMarker = icMarker;
    this.linearAddPlaceFragment = linearAddPlaceFragment;
    this.textPlaceNameAddPlaceActivity = textPlaceNameAddPlaceActivity;
    this.txPlaceAddress = txPlaceAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported; for
    // example with icMarker and txPlaceAddress both missing, the message names icMarker.
    missingId: {
      id = R.id.buttonSelectAddress;
      TextView buttonSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAddress == null) {
        break missingId;
      }

      id = R.id.icMarker;
      ImageView icMarker = ViewBindings.findChildViewById(rootView, id);
      if (icMarker == null) {
        break missingId;
      }

      id = R.id.linear_add_place_fragment;
      LinearLayout linearAddPlaceFragment = ViewBindings.findChildViewById(rootView, id);
      if (linearAddPlaceFragment == null) {
        break missingId;
      }

      id = R.id.text_place_name_add_place_activity;
      EditText textPlaceNameAddPlaceActivity = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceNameAddPlaceActivity == null) {
        break missingId;
      }

      id = R.id.txPlaceAddress;
      TextView txPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txPlaceAddress == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout root to be a RelativeLayout, or
      // ClassCastException is thrown.
      return new ActivityAddPlaceBinding((RelativeLayout) rootView, buttonSelectAddress, icMarker,
          linearAddPlaceFragment, textPlaceNameAddPlaceActivity, txPlaceAddress);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
