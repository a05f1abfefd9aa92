/*
 * Inflates or binds the order-status layout, giving typed access to its ConstraintLayout root and
 * fourteen views found by ID. These include a CircleImageView from the de.hdodenhof library and a
 * plain View at profile_divider. Both inflate overloads build the tree from
 * R.layout.fragment_order_status and pass it to bind. bind resolves the children in alphabetical
 * order of field name, throws a NullPointerException naming the first absent ID, and otherwise
 * hands all of them to the private constructor, whose final fields fix the binding to that tree.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so another root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Shares the R.id constant with FragmentMapBinding, as tvMapError does. Lookups search only
   * under this binding's root, so both resolve to views of this layout.
   */
  @NonNull
  public final FrameLayout mapFragmentContainer;

  /**
   * Declared as View, so a view of any class at profile_divider satisfies the lookup.
   */
  @NonNull
  public final View profileDivider;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvEndTripDistance;

  @NonNull
  public final TextView tvEndTripTime;

  @NonNull
  public final TextView tvForEndOfTripTitle;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMapError;

  @NonNull
  public final RelativeLayout vgCostContainer;

  @NonNull
  public final RelativeLayout vgPathContainer;

  @NonNull
  public final LinearLayout vgProfileContainer;

  @NonNull
  public final LinearLayout vgTaxiMeter;

  /**
   * Private, so instances come only from bind; the arguments arrive already checked for null.
   */
  private FragmentOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FrameLayout mapFragmentContainer,
      @NonNull View profileDivider, @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber,
      @NonNull TextView tvEndTripDistance, @NonNull TextView tvEndTripTime,
      @NonNull TextView tvForEndOfTripTitle, @NonNull TextView tvFullName,
      @NonNull TextView tvMapError, @NonNull RelativeLayout vgCostContainer,
      @NonNull RelativeLayout vgPathContainer, @NonNull LinearLayout vgProfileContainer,
      @NonNull LinearLayout vgTaxiMeter) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mapFragmentContainer = mapFragmentContainer;
    this.profileDivider = profileDivider;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvEndTripDistance = tvEndTripDistance;
    this.tvEndTripTime = tvEndTripTime;
    this.tvForEndOfTripTitle = tvForEndOfTripTitle;
    this.tvFullName = tvFullName;
    this.tvMapError = tvMapError;
    this.vgCostContainer = vgCostContainer;
    this.vgPathContainer = vgPathContainer;
    this.vgProfileContainer = vgProfileContainer;
    this.vgTaxiMeter = vgTaxiMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    // id is assigned before each lookup so a break leaves it at the failing ID. Example: if every
    // view up to tv_full_name is present but tv_map_error is absent, id is R.id.tv_map_error and
    // the four container lookups after it are skipped.
    missingId: {
      id = R.id.iv_avatar;
      // ViewBindings.findChildViewById returns null when nothing under rootView has this ID. A
      // view of another class at the ID throws a ClassCastException on assignment instead of
      // breaking out.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_end_trip_distance;
      TextView tvEndTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTripDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_trip_time;
      TextView tvEndTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTripTime == null) {
        break missingId;
      }

      id = R.id.tv_for_end_of_trip_title;
      TextView tvForEndOfTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForEndOfTripTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_map_error;
      TextView tvMapError = ViewBindings.findChildViewById(rootView, id);
      if (tvMapError == null) {
        break missingId;
      }

      id = R.id.vg_cost_container;
      RelativeLayout vgCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgCostContainer == null) {
        break missingId;
      }

      id = R.id.vg_path_container;
      RelativeLayout vgPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgPathContainer == null) {
        break missingId;
      }

      id = R.id.vg_profile_container;
      LinearLayout vgProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgProfileContainer == null) {
        break missingId;
      }

      id = R.id.vg_taxi_meter;
      LinearLayout vgTaxiMeter = ViewBindings.findChildViewById(rootView, id);
      if (vgTaxiMeter == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new FragmentOrderStatusBinding((ConstraintLayout) rootView, ivAvatar,
          mapFragmentContainer, profileDivider, tvCarModel, tvCarNumber, tvEndTripDistance,
          tvEndTripTime, tvForEndOfTripTitle, tvFullName, tvMapError, vgCostContainer,
          vgPathContainer, vgProfileContainer, vgTaxiMeter);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
