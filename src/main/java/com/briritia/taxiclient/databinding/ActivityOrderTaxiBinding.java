/*
 * Holds typed references to the views of the order-taxi layout so an activity can reach them
 * without doing its own lookups. The two inflate overloads build the view tree from
 * R.layout.activity_order_taxi and hand it to bind. bind finds each required child by id in a
 * fixed order. It either returns a binding holding all thirteen children plus the root, or throws
 * naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a binding instance never changes which views it points to.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.chip.Chip;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityOrderTaxiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBarActivityOrderTaxi;

  @NonNull
  public final Button buttonCancelActivityOrder;

  @NonNull
  public final LinearLayout commentLayoutActivityOrderTaxi;

  @NonNull
  public final Chip cpAddCost;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the view at img_progress must
   * be of that class or the assignment of the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imgProgress;

  @NonNull
  public final LinearLayout linearAdditionalOptsActivityOrderTaxi;

  @NonNull
  public final ConstraintLayout orderCostLayout;

  @NonNull
  public final TextView textCommentActivityOrderTaxi;

  @NonNull
  public final TextView textFromActivityOrderTaxi;

  @NonNull
  public final TextView textToActivityOrderTaxi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txAddCostInfo;

  @NonNull
  public final TextView txOrderCost;

  /**
   * Private, so instances come only from bind, which passes every reference already checked
   * non-null.
   */
  private ActivityOrderTaxiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBarActivityOrderTaxi,
      @NonNull Button buttonCancelActivityOrder,
      @NonNull LinearLayout commentLayoutActivityOrderTaxi, @NonNull Chip cpAddCost,
      @NonNull GifImageView imgProgress, @NonNull LinearLayout linearAdditionalOptsActivityOrderTaxi,
      @NonNull ConstraintLayout orderCostLayout, @NonNull TextView textCommentActivityOrderTaxi,
      @NonNull TextView textFromActivityOrderTaxi, @NonNull TextView textToActivityOrderTaxi,
      @NonNull TextView tvTime, @NonNull TextView txAddCostInfo, @NonNull TextView txOrderCost) {
    this.rootView = rootView;
    this.bottomBarActivityOrderTaxi = bottomBarActivityOrderTaxi;
    this.buttonCancelActivityOrder = buttonCancelActivityOrder;
    this.commentLayoutActivityOrderTaxi = commentLayoutActivityOrderTaxi;
    this.cpAddCost = cpAddCost;
    this.imgProgress = imgProgress;
    this.linearAdditionalOptsActivityOrderTaxi = linearAdditionalOptsActivityOrderTaxi;
    this.orderCostLayout = orderCostLayout;
    this.textCommentActivityOrderTaxi = textCommentActivityOrderTaxi;
    this.textFromActivityOrderTaxi = textFromActivityOrderTaxi;
    this.textToActivityOrderTaxi = textToActivityOrderTaxi;
    this.tvTime = tvTime;
    this.txAddCostInfo = txAddCostInfo;
    this.txOrderCost = txOrderCost;
  }

  /**
   * Returns the root as RelativeLayout rather than plain View, a covariant override of
   * ViewBinding.getRoot, so callers get the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static ActivityOrderTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root itself;
   * parent is still passed so the inflater can build layout params for the root. attachToParent
   * true with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityOrderTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTaxiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked top to bottom; if both cpAddCost and tv_time are absent, id still holds
    // R.id.cpAddCost at the break, so only that name is reported.
    missingId: {
      id = R.id.bottom_bar_activity_order_taxi;
      LinearLayout bottomBarActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.button_cancel_activity_order;
      Button buttonCancelActivityOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelActivityOrder == null) {
        break missingId;
      }

      id = R.id.comment_layout_activity_order_taxi;
      LinearLayout commentLayoutActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.cpAddCost;
      Chip cpAddCost = ViewBindings.findChildViewById(rootView, id);
      if (cpAddCost == null) {
        break missingId;
      }

      id = R.id.img_progress;
      GifImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.linear_additional_opts_activity_order_taxi;
      LinearLayout linearAdditionalOptsActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (linearAdditionalOptsActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.order_cost_layout;
      ConstraintLayout orderCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCostLayout == null) {
        break missingId;
      }

      id = R.id.text_comment_activity_order_taxi;
      TextView textCommentActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (textCommentActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.text_from_activity_order_taxi;
      TextView textFromActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (textFromActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.text_to_activity_order_taxi;
      TextView textToActivityOrderTaxi = ViewBindings.findChildViewById(rootView, id);
      if (textToActivityOrderTaxi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txAddCostInfo;
      TextView txAddCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (txAddCostInfo == null) {
        break missingId;
      }

      id = R.id.txOrderCost;
      TextView txOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (txOrderCost == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast to RelativeLayout happens here,
      // after the lookups, so a wrong root type with all children present throws
      // ClassCastException rather than the missing-view error.
      return new ActivityOrderTaxiBinding((RelativeLayout) rootView, bottomBarActivityOrderTaxi,
          buttonCancelActivityOrder, commentLayoutActivityOrderTaxi, cpAddCost, imgProgress,
          linearAdditionalOptsActivityOrderTaxi, orderCostLayout, textCommentActivityOrderTaxi,
          textFromActivityOrderTaxi, textToActivityOrderTaxi, tvTime, txAddCostInfo, txOrderCost);
    }
    // Turns the numeric id kept from the break into its full package:type/entry resource name, so
    // the exception message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
