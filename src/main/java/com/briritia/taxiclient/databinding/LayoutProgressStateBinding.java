/*
 * Binds the layout_progress_state layout, whose RelativeLayout root holds an action TextView, an
 * ImageView, a ProgressBar and a message TextView. inflate loads the layout and delegates to bind.
 * bind resolves the four children in order and throws with the name of the first id it cannot
 * find.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class LayoutProgressStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView psvBtnAction;

  @NonNull
  public final ImageView psvIvEmpty;

  @NonNull
  public final ProgressBar psvProgressBar;

  @NonNull
  public final TextView psvTvMessage;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private LayoutProgressStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView psvBtnAction, @NonNull ImageView psvIvEmpty,
      @NonNull ProgressBar psvProgressBar, @NonNull TextView psvTvMessage) {
    this.rootView = rootView;
    this.psvBtnAction = psvBtnAction;
    this.psvIvEmpty = psvIvEmpty;
    this.psvProgressBar = psvProgressBar;
    this.psvTvMessage = psvTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_progress_state, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressStateBinding bind(@NonNull View rootView) {
    int id;
    // The block returns once all four lookups succeed; a null result breaks out with id still
    // naming that lookup.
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

      id = R.id.psv_tv_message;
      TextView psvTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (psvTvMessage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes ClassCastException here.
      return new LayoutProgressStateBinding((RelativeLayout) rootView, psvBtnAction, psvIvEmpty,
          psvProgressBar, psvTvMessage);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
