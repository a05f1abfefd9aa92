/*
 * Gives typed access to the views of the activity_acra_report layout. Either inflate overload
 * builds the tree, then passes its root to bind, which finds each required child by id and stops
 * at the first one absent, throwing a NullPointerException that names it. A successful bind stores
 * the root and the four children in final fields, so a binding never needs a second lookup.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ActivityAcraReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView actionsContainer;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  private ActivityAcraReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView actionsContainer, @NonNull TextView btnClose,
      @NonNull ScrollView scrollView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.btnClose = btnClose;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcraReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_acra_report, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcraReportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.actions_container;
      CardView actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityAcraReportBinding((RelativeLayout) rootView, actionsContainer, btnClose,
          scrollView, tvMessage);
    }
    // Reached only through a break; for example a missing btn_close leaves id at R.id.btn_close
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
