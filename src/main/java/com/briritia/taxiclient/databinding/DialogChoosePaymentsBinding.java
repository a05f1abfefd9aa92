/*
 * Binds dialog_choose_payments, whose LinearLayout root holds a RecyclerView and a title TextView.
 * inflate builds the view tree and delegates to bind. bind exposes the root twice, as rootView and
 * as the public rootLayout, and resolves the two children by ID. A missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class DialogChoosePaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView txTitle;

  private DialogChoosePaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView rvPayments,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvPayments = rvPayments;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up that parent's layout
    // params. Attaching, if asked, happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_choose_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePaymentsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before the missing-view exception can arise.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Only rvPayments and txTitle can trigger the missing-view exception; if both are absent,
      // rvPayments is the one named.
      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new DialogChoosePaymentsBinding((LinearLayout) rootView, rootLayout, rvPayments,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
