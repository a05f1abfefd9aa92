/*
 * Binds fragment_check, a ConstraintLayout root holding a ScrollView, two divider views, a
 * finish-order TextView and many text views whose names share the prefixes tvCity, tvStanding,
 * tvSubscription, tvTotal and tvPriceDiscount, plus tvCheckTitle. inflate builds the tree and
 * passes the root to bind. bind performs 22 child lookups and exposes the root itself as
 * rootViewActivityCheck. The first missing child ends the sequence with a NullPointerException
 * naming its resource. Once built, every field is final and non-null, so callers set texts without
 * further checks.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not a button type. A click listener attaches through
   * View.setOnClickListener, but button-specific APIs need a cast.
   */
  @NonNull
  public final TextView btnFinishOrder;

  /**
   * Declared as ScrollView, so scroll methods such as scrollTo or fullScroll are callable on this
   * field without a cast.
   */
  @NonNull
  public final ScrollView checkInfoContainer;

  @NonNull
  public final View headerDivider;

  /**
   * Same object as rootView and getRoot(): bind casts the root into it instead of searching by ID.
   */
  @NonNull
  public final ConstraintLayout rootViewActivityCheck;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView tvCheckTitle;

  /**
   * The tvCity prefix has four fields (value, distance, time, title), and the tvSubscription and
   * tvTotal prefixes have the same four. Code that fills one of these groups can mirror the
   * others.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityDistance;

  @NonNull
  public final TextView tvCityTime;

  @NonNull
  public final TextView tvCityTitle;

  /**
   * The price-discount group has only a value and a title, with no time or distance counterparts.
   */
  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPriceDiscountTitle;

  /**
   * The tvStanding group has value, time and title but no distance field, unlike the city,
   * subscription and total groups.
   */
  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvStandingTime;

  @NonNull
  public final TextView tvStandingTitle;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubscriptionDistance;

  @NonNull
  public final TextView tvSubscriptionTime;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Twenty-four positional parameters, most of them TextView, are matched to fields by order
   * alone. Swapping two arguments in bind still compiles but binds the wrong view to a field. Any
   * added view needs a field, a parameter, an assignment, a lookup and an argument kept in step.
   */
  private FragmentCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFinishOrder,
      @NonNull ScrollView checkInfoContainer, @NonNull View headerDivider,
      @NonNull ConstraintLayout rootViewActivityCheck, @NonNull View totalDivider,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvCity, @NonNull TextView tvCityDistance,
      @NonNull TextView tvCityTime, @NonNull TextView tvCityTitle,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvPriceDiscountTitle,
      @NonNull TextView tvStanding, @NonNull TextView tvStandingTime,
      @NonNull TextView tvStandingTitle, @NonNull TextView tvSubscription,
      @NonNull TextView tvSubscriptionDistance, @NonNull TextView tvSubscriptionTime,
      @NonNull TextView tvSubscriptionTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnFinishOrder = btnFinishOrder;
    this.checkInfoContainer = checkInfoContainer;
    this.headerDivider = headerDivider;
    this.rootViewActivityCheck = rootViewActivityCheck;
    this.totalDivider = totalDivider;
    this.tvCheckTitle = tvCheckTitle;
    this.tvCity = tvCity;
    this.tvCityDistance = tvCityDistance;
    this.tvCityTime = tvCityTime;
    this.tvCityTitle = tvCityTitle;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceDiscountTitle = tvPriceDiscountTitle;
    this.tvStanding = tvStanding;
    this.tvStandingTime = tvStandingTime;
    this.tvStandingTitle = tvStandingTitle;
    this.tvSubscription = tvSubscription;
    this.tvSubscriptionDistance = tvSubscriptionDistance;
    this.tvSubscriptionTime = tvSubscriptionTime;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvTotal = tvTotal;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params to the detached root. With attachToParent true
    // it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups follow ID order, so if several IDs are absent, the earliest in this sequence is
    // the one reported. For example, with tv_city and tv_total both missing, the exception names
    // tv_city.
    missingId: {
      id = R.id.btn_finish_order;
      TextView btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.check_info_container;
      ScrollView checkInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInfoContainer == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Taken by cast between the header_divider and total_divider lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // already passed.
      ConstraintLayout rootViewActivityCheck = (ConstraintLayout) rootView;

      id = R.id.total_divider;
      View totalDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalDivider == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_distance;
      TextView tvCityDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDistance == null) {
        break missingId;
      }

      id = R.id.tv_city_time;
      TextView tvCityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTime == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_discount_title;
      TextView tvPriceDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_standing;
      TextView tvStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvStanding == null) {
        break missingId;
      }

      id = R.id.tv_standing_time;
      TextView tvStandingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStandingTime == null) {
        break missingId;
      }

      id = R.id.tv_standing_title;
      TextView tvStandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandingTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subscription_distance;
      TextView tvSubscriptionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDistance == null) {
        break missingId;
      }

      id = R.id.tv_subscription_time;
      TextView tvSubscriptionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTime == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point. The root is cast a second time for the
      // private rootView, and both casts yield the same object.
      return new FragmentCheckBinding((ConstraintLayout) rootView, btnFinishOrder, checkInfoContainer,
          headerDivider, rootViewActivityCheck, totalDivider, tvCheckTitle, tvCity, tvCityDistance,
          tvCityTime, tvCityTitle, tvPriceDiscount, tvPriceDiscountTitle, tvStanding,
          tvStandingTime, tvStandingTitle, tvSubscription, tvSubscriptionDistance,
          tvSubscriptionTime, tvSubscriptionTitle, tvTotal, tvTotalDistance, tvTotalTime,
          tvTotalTitle);
    }
    // id still holds the ID of the lookup that broke out of the block, so getResourceName turns it
    // into a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
