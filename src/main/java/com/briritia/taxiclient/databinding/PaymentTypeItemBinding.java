/*
 * Holds the checkbox, icon and two text views of the payment_type_item layout, under a
 * ConstraintLayout root, as fields so callers skip repeated lookups. The constructor is private,
 * so an instance only comes from bind, which both inflate overloads call; bind either returns
 * every view or throws for the first one absent.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class PaymentTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txCardExpired;

  @NonNull
  public final TextView txName;

  private PaymentTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView imgIcon, @NonNull TextView txCardExpired, @NonNull TextView txName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imgIcon = imgIcon;
    this.txCardExpired = txCardExpired;
    this.txName = txName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left false here and done below with addView, so when attachToParent is true
    // parent must not be null.
    View root = inflater.inflate(R.layout.payment_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it and breaks out on null, so id ends as the first missing view:
    // if cbSelect and imgIcon exist but txCardExpired does not, the message names txCardExpired
    // and txName is never searched.
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txCardExpired;
      TextView txCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (txCardExpired == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      return new PaymentTypeItemBinding((ConstraintLayout) rootView, cbSelect, imgIcon,
          txCardExpired, txName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
