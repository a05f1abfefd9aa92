/*
 * Binds the view_holder_options_order layout, a LinearLayout root with a single TextView, so
 * callers set its text through one field. inflate produces the tree and bind checks the one
 * required id before calling the private constructor; getRoot returns the LinearLayout.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ViewHolderOptionsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitleViewHolderOrderOption;

  private ViewHolderOptionsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitleViewHolderOrderOption) {
    this.rootView = rootView;
    this.textTitleViewHolderOrderOption = textTitleViewHolderOrderOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOptionsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not derived from any container and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOptionsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_options_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOptionsOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one lookup the block has a single exit: either the TextView is found and returned, or
    // id still holds text_title_view_holder_order_option for the message below.
    missingId: {
      id = R.id.text_title_view_holder_order_option;
      TextView textTitleViewHolderOrderOption = ViewBindings.findChildViewById(rootView, id);
      if (textTitleViewHolderOrderOption == null) {
        break missingId;
      }

      return new ViewHolderOptionsOrderBinding((LinearLayout) rootView,
          textTitleViewHolderOrderOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
