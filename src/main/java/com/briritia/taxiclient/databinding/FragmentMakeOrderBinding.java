/*
 * Inflates or binds the make-order layout and holds typed references to its RelativeLayout root
 * and twenty views found by ID. Both inflate overloads build the tree from
 * R.layout.fragment_make_order and pass it to bind. bind looks up each child, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor. The fields are
 * final and set once, so a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentMakeOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a layout whose root
   * has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null because bind throws before construction if any lookup
   * yields null, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout bottomBarOrderFragment;

  @NonNull
  public final TextView buttonMakeOrderFragmentOrder;

  @NonNull
  public final MaterialCardView cardCost;

  @NonNull
  public final ChipGroup cgPayments;

  @NonNull
  public final Chip cpAddCost;

  @NonNull
  public final Chip cpFasterTariff;

  @NonNull
  public final Chip cpMinTariff;

  @NonNull
  public final Chip cpMinusCost;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final LinearLayout linearFragmentOrder;

  @NonNull
  public final ChipGroup routesGroup;

  @NonNull
  public final RecyclerView rvTripFeatures;

  @NonNull
  public final EditText textDescriptionFragmentMakeOrder;

  @NonNull
  public final TextView tvFromPlace;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvToPlace;

  @NonNull
  public final TextView txAddCostInfo;

  @NonNull
  public final TextView txInfoBar;

  @NonNull
  public final TextView txOrderCost;

  @NonNull
  public final TextView txRouteLabel;

  /**
   * Private, so instances come only from bind, directly or through inflate; the arguments are
   * stored in the order bind resolves them.
   */
  private FragmentMakeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomBarOrderFragment,
      @NonNull TextView buttonMakeOrderFragmentOrder, @NonNull MaterialCardView cardCost,
      @NonNull ChipGroup cgPayments, @NonNull Chip cpAddCost, @NonNull Chip cpFasterTariff,
      @NonNull Chip cpMinTariff, @NonNull Chip cpMinusCost, @NonNull ImageView ivDistance,
      @NonNull LinearLayout linearFragmentOrder, @NonNull ChipGroup routesGroup,
      @NonNull RecyclerView rvTripFeatures, @NonNull EditText textDescriptionFragmentMakeOrder,
      @NonNull TextView tvFromPlace, @NonNull TextView tvPayments, @NonNull TextView tvToPlace,
      @NonNull TextView txAddCostInfo, @NonNull TextView txInfoBar, @NonNull TextView txOrderCost,
      @NonNull TextView txRouteLabel) {
    this.rootView = rootView;
    this.bottomBarOrderFragment = bottomBarOrderFragment;
    this.buttonMakeOrderFragmentOrder = buttonMakeOrderFragmentOrder;
    this.cardCost = cardCost;
    this.cgPayments = cgPayments;
    this.cpAddCost = cpAddCost;
    this.cpFasterTariff = cpFasterTariff;
    this.cpMinTariff = cpMinTariff;
    this.cpMinusCost = cpMinusCost;
    this.ivDistance = ivDistance;
    this.linearFragmentOrder = linearFragmentOrder;
    this.routesGroup = routesGroup;
    this.rvTripFeatures = rvTripFeatures;
    this.textDescriptionFragmentMakeOrder = textDescriptionFragmentMakeOrder;
    this.tvFromPlace = tvFromPlace;
    this.tvPayments = tvPayments;
    this.tvToPlace = tvToPlace;
    this.txAddCostInfo = txAddCostInfo;
    this.txInfoBar = txInfoBar;
    this.txOrderCost = txOrderCost;
    this.txRouteLabel = txRouteLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the tree is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, still supplies layout params during inflation. If attachToParent is
   * true, parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so root is the layout's own root and not
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_make_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    // id is assigned before each lookup, so after a break it holds exactly the ID that failed.
    // Example: if bottom_bar_order_fragment exists but button_make_order_fragment_order does not,
    // the second check breaks with id equal to R.id.button_make_order_fragment_order and the
    // remaining lookups never run.
    missingId: {
      id = R.id.bottom_bar_order_fragment;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has this ID. A view of a different class at this ID fails with a
      // ClassCastException on assignment instead of breaking out.
      ConstraintLayout bottomBarOrderFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarOrderFragment == null) {
        break missingId;
      }

      id = R.id.button_make_order_fragment_order;
      TextView buttonMakeOrderFragmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeOrderFragmentOrder == null) {
        break missingId;
      }

      id = R.id.cardCost;
      MaterialCardView cardCost = ViewBindings.findChildViewById(rootView, id);
      if (cardCost == null) {
        break missingId;
      }

      id = R.id.cgPayments;
      ChipGroup cgPayments = ViewBindings.findChildViewById(rootView, id);
      if (cgPayments == null) {
        break missingId;
      }

      id = R.id.cpAddCost;
      Chip cpAddCost = ViewBindings.findChildViewById(rootView, id);
      if (cpAddCost == null) {
        break missingId;
      }

      id = R.id.cpFasterTariff;
      Chip cpFasterTariff = ViewBindings.findChildViewById(rootView, id);
      if (cpFasterTariff == null) {
        break missingId;
      }

      id = R.id.cpMinTariff;
      Chip cpMinTariff = ViewBindings.findChildViewById(rootView, id);
      if (cpMinTariff == null) {
        break missingId;
      }

      id = R.id.cpMinusCost;
      Chip cpMinusCost = ViewBindings.findChildViewById(rootView, id);
      if (cpMinusCost == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.linear_fragment_order;
      LinearLayout linearFragmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearFragmentOrder == null) {
        break missingId;
      }

      id = R.id.routesGroup;
      ChipGroup routesGroup = ViewBindings.findChildViewById(rootView, id);
      if (routesGroup == null) {
        break missingId;
      }

      id = R.id.rv_trip_features;
      RecyclerView rvTripFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvTripFeatures == null) {
        break missingId;
      }

      id = R.id.text_description_fragment_make_order;
      EditText textDescriptionFragmentMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionFragmentMakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_from_place;
      TextView tvFromPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPlace == null) {
        break missingId;
      }

      id = R.id.tv_payments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tv_to_place;
      TextView tvToPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvToPlace == null) {
        break missingId;
      }

      id = R.id.txAddCostInfo;
      TextView txAddCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (txAddCostInfo == null) {
        break missingId;
      }

      id = R.id.tx_info_bar;
      TextView txInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (txInfoBar == null) {
        break missingId;
      }

      id = R.id.txOrderCost;
      TextView txOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (txOrderCost == null) {
        break missingId;
      }

      id = R.id.txRouteLabel;
      TextView txRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (txRouteLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmentMakeOrderBinding((RelativeLayout) rootView, bottomBarOrderFragment,
          buttonMakeOrderFragmentOrder, cardCost, cgPayments, cpAddCost, cpFasterTariff,
          cpMinTariff, cpMinusCost, ivDistance, linearFragmentOrder, routesGroup, rvTripFeatures,
          textDescriptionFragmentMakeOrder, tvFromPlace, tvPayments, tvToPlace, txAddCostInfo,
          txInfoBar, txOrderCost, txRouteLabel);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
