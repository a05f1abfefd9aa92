/*
 * Gives typed access to the fragment_dialog_offer layout, whose FrameLayout root holds one
 * required TextView. inflate builds the tree and delegates to bind, which either finds tv_offer or
 * throws.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentDialogOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOffer;

  private FragmentDialogOfferBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOffer) {
    this.rootView = rootView;
    this.tvOffer = tvOffer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so it still gets parent's
    // layout params; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_offer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      return new FragmentDialogOfferBinding((FrameLayout) rootView, tvOffer);
    }
    // Reached only through the break, so id is R.id.tv_offer and the message ends with its full
    // resource name, such as package:id/tv_offer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
