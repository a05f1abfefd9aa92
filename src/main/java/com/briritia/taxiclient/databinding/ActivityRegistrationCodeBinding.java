/*
 * Binds the registration-code layout, R.layout.activity_registration_code, to four typed child
 * views: a send button, a code EditText, an image and a text label. Either inflate overload builds
 * the tree and passes it to bind. bind looks the four ids up in order under the root and returns a
 * binding only when all are found; otherwise it throws NullPointerException with the first missing
 * id's resource name.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ActivityRegistrationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendRegistrationCodeActivity;

  @NonNull
  public final EditText editCodeRegistrationCodeActivity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textCodeRegistrationCodeActivity;

  /**
   * Only bind constructs instances, after every lookup has returned non-null.
   */
  private ActivityRegistrationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendRegistrationCodeActivity,
      @NonNull EditText editCodeRegistrationCodeActivity, @NonNull ImageView imageView,
      @NonNull TextView textCodeRegistrationCodeActivity) {
    this.rootView = rootView;
    this.buttonSendRegistrationCodeActivity = buttonSendRegistrationCodeActivity;
    this.editCodeRegistrationCodeActivity = editCodeRegistrationCodeActivity;
    this.imageView = imageView;
    this.textCodeRegistrationCodeActivity = textCodeRegistrationCodeActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does so when attachToParent is true, so a
   * null parent is only valid with attachToParent false.
   */
  @NonNull
  public static ActivityRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so if edit_code_registration_code_activity and
    // text_code_registration_code_activity are both absent, the break happens with id set to the
    // first, and only that name reaches the message.
    missingId: {
      id = R.id.button_send_registration_code_activity;
      Button buttonSendRegistrationCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRegistrationCodeActivity == null) {
        break missingId;
      }

      id = R.id.edit_code_registration_code_activity;
      EditText editCodeRegistrationCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (editCodeRegistrationCodeActivity == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_code_registration_code_activity;
      TextView textCodeRegistrationCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (textCodeRegistrationCodeActivity == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout happens only after all four children are found; a
      // different root type throws ClassCastException here.
      return new ActivityRegistrationCodeBinding((ConstraintLayout) rootView,
          buttonSendRegistrationCodeActivity, editCodeRegistrationCodeActivity, imageView,
          textCodeRegistrationCodeActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
