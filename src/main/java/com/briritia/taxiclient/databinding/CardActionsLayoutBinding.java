/*
 * Binds card_actions_layout, a ConstraintLayout root with six required children: a brand image, an
 * AppCompatTextView, two text views and two plain divider views. inflate produces the root view
 * and hands it to bind. bind resolves each child in a fixed sequence and stores them in final
 * public fields through the private constructor. getRoot returns the same root, which is what a
 * caller adds to or returns from its own view hierarchy.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class CardActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCardBrand;

  /**
   * Declared as AppCompatTextView, unlike the two TextView fields. The view behind txCancelOrder
   * must be assignable to that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txCancelOrder;

  @NonNull
  public final TextView txExpireDate;

  @NonNull
  public final TextView txLastCard4Numbers;

  /**
   * Plain View fields, so only View methods such as visibility are reachable without a cast. The
   * snake_case ID vw_divider_date feeds this camelCase field.
   */
  @NonNull
  public final View vwDividerDate;

  @NonNull
  public final View vwDividerNumber;

  private CardActionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCardBrand, @NonNull AppCompatTextView txCancelOrder,
      @NonNull TextView txExpireDate, @NonNull TextView txLastCard4Numbers,
      @NonNull View vwDividerDate, @NonNull View vwDividerNumber) {
    this.rootView = rootView;
    this.imgCardBrand = imgCardBrand;
    this.txCancelOrder = txCancelOrder;
    this.txExpireDate = txExpireDate;
    this.txLastCard4Numbers = txLastCard4Numbers;
    this.vwDividerDate = vwDividerDate;
    this.vwDividerNumber = vwDividerNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflated root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_actions_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing, only the first one in
      // this sequence is reported.
      id = R.id.imgCardBrand;
      ImageView imgCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBrand == null) {
        break missingId;
      }

      id = R.id.txCancelOrder;
      AppCompatTextView txCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (txCancelOrder == null) {
        break missingId;
      }

      id = R.id.txExpireDate;
      TextView txExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txExpireDate == null) {
        break missingId;
      }

      id = R.id.txLastCard4Numbers;
      TextView txLastCard4Numbers = ViewBindings.findChildViewById(rootView, id);
      if (txLastCard4Numbers == null) {
        break missingId;
      }

      id = R.id.vw_divider_date;
      View vwDividerDate = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerDate == null) {
        break missingId;
      }

      id = R.id.vw_divider_number;
      View vwDividerNumber = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerNumber == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what backs the @NonNull
      // fields. The root must still be a ConstraintLayout or this cast throws.
      return new CardActionsLayoutBinding((ConstraintLayout) rootView, imgCardBrand, txCancelOrder,
          txExpireDate, txLastCard4Numbers, vwDividerDate, vwDividerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
