/*
 * Binds layout_progress_state_shimmer: a RelativeLayout root with the same psv_ action, image,
 * progress and message ids as layout_progress_state, plus a LinearLayout found by
 * psv_top_loading_views. inflate loads the layout and passes its root to bind. bind finds the five
 * children in a fixed order and throws naming the first missing id, so a layout without
 * psv_top_loading_views cannot bind here.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class LayoutProgressStateShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView psvBtnAction;

  @NonNull
  public final ImageView psvIvEmpty;

  @NonNull
  public final ProgressBar psvProgressBar;

  @NonNull
  public final LinearLayout psvTopLoadingViews;

  @NonNull
  public final TextView psvTvMessage;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private LayoutProgressStateShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView psvBtnAction, @NonNull ImageView psvIvEmpty,
      @NonNull ProgressBar psvProgressBar, @NonNull LinearLayout psvTopLoadingViews,
      @NonNull TextView psvTvMessage) {
    this.rootView = rootView;
    this.psvBtnAction = psvBtnAction;
    this.psvIvEmpty = psvIvEmpty;
    this.psvProgressBar = psvProgressBar;
    this.psvTopLoadingViews = psvTopLoadingViews;
    this.psvTvMessage = psvTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressStateShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressStateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching below keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.layout_progress_state_shimmer, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressStateShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id left at that lookup, so later lookups never
    // run.
    missingId: {
      id = R.id.psv_btn_action;
      TextView psvBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (psvBtnAction == null) {
        break missingId;
      }

      id = R.id.psv_iv_empty;
      ImageView psvIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (psvIvEmpty == null) {
        break missingId;
      }

      id = R.id.psv_progress_bar;
      ProgressBar psvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (psvProgressBar == null) {
        break missingId;
      }

      // Checked after the progress bar, so a layout that has only the shared psv_ views fails at
      // this step.
      id = R.id.psv_top_loading_views;
      LinearLayout psvTopLoadingViews = ViewBindings.findChildViewById(rootView, id);
      if (psvTopLoadingViews == null) {
        break missingId;
      }

      id = R.id.psv_tv_message;
      TextView psvTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (psvTvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutProgressStateShimmerBinding((RelativeLayout) rootView, psvBtnAction,
          psvIvEmpty, psvProgressBar, psvTopLoadingViews, psvTvMessage);
    }
    // The reported name is the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
