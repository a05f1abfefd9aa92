/*
 * Gives typed access to the views of the fragment_choose_payments layout. An instance comes from
 * inflate, which builds the view tree and passes its root to bind, or from calling bind directly
 * on an existing tree. bind checks that every required child exists before it constructs the
 * binding. The tips section is exposed as its own TipsIncludeBinding, not as a bare view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentChoosePaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bePaidFooter;

  @NonNull
  public final TipsIncludeBinding llTips;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView txBePaidInfo;

  @NonNull
  public final TextView txDorviToInfo;

  private FragmentChoosePaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bePaidFooter, @NonNull TipsIncludeBinding llTips,
      @NonNull RecyclerView rvPayments, @NonNull TextView txBePaidInfo,
      @NonNull TextView txDorviToInfo) {
    this.rootView = rootView;
    this.bePaidFooter = bePaidFooter;
    this.llTips = llTips;
    this.rvPayments = rvPayments;
    this.txBePaidInfo = txBePaidInfo;
    this.txDorviToInfo = txDorviToInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below does the
    // attaching, and it throws a NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_choose_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing child in this
    // order; with both be_paid_footer and rvPayments absent, be_paid_footer is the one reported.
    missingId: {
      id = R.id.be_paid_footer;
      ImageView bePaidFooter = ViewBindings.findChildViewById(rootView, id);
      if (bePaidFooter == null) {
        break missingId;
      }

      id = R.id.llTips;
      View llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }
      TipsIncludeBinding binding_llTips = TipsIncludeBinding.bind(llTips);

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.txBePaidInfo;
      TextView txBePaidInfo = ViewBindings.findChildViewById(rootView, id);
      if (txBePaidInfo == null) {
        break missingId;
      }

      id = R.id.txDorviToInfo;
      TextView txDorviToInfo = ViewBindings.findChildViewById(rootView, id);
      if (txDorviToInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new FragmentChoosePaymentsBinding((ConstraintLayout) rootView, bePaidFooter,
          binding_llTips, rvPayments, txBePaidInfo, txDorviToInfo);
    }
    // Turns the remembered id into a readable resource name, such as package:id/rvPayments, so the
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
