/*
 * Binds partial_progress_state_simple: a RelativeLayout root with an action TextView, a
 * ProgressBar and a message TextView under the same psv_ ids used by the other progress layouts,
 * but with no image view. inflate loads the layout and delegates to bind. bind resolves the three
 * children in order and throws naming the first one it cannot find.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class PartialProgressStateSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView psvBtnAction;

  @NonNull
  public final ProgressBar psvProgressBar;

  @NonNull
  public final TextView psvTvMessage;

  /**
   * Private; bind builds the instance only after all three lookups return non-null.
   */
  private PartialProgressStateSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView psvBtnAction, @NonNull ProgressBar psvProgressBar,
      @NonNull TextView psvTvMessage) {
    this.rootView = rootView;
    this.psvBtnAction = psvBtnAction;
    this.psvProgressBar = psvProgressBar;
    this.psvTvMessage = psvTvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialProgressStateSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialProgressStateSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added below so bind gets it, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_progress_state_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialProgressStateSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's id; e.g. if the progress bar is
    // missing, the message lookup never runs.
    missingId: {
      id = R.id.psv_btn_action;
      TextView psvBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (psvBtnAction == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PartialProgressStateSimpleBinding((RelativeLayout) rootView, psvBtnAction,
          psvProgressBar, psvTvMessage);
    }
    // The reported name is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
