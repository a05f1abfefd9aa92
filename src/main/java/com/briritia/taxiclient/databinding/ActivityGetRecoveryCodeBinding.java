/*
 * Gives typed access to the recovery-code layout's views: a send button, a country code picker, a
 * text field and an image, under a ConstraintLayout root. inflate builds the layout and hands the
 * root to bind. bind checks the four children in a fixed order and constructs the object only when
 * all exist; otherwise it throws, naming the first one missing.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.hbb20.CountryCodePicker;

public final class ActivityGetRecoveryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendActivityRecoveryCode;

  @NonNull
  public final CountryCodePicker countryCodeSelector;

  @NonNull
  public final EditText editActivitySendConfirmationCode;

  @NonNull
  public final ImageView imageView;

  private ActivityGetRecoveryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendActivityRecoveryCode,
      @NonNull CountryCodePicker countryCodeSelector,
      @NonNull EditText editActivitySendConfirmationCode, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonSendActivityRecoveryCode = buttonSendActivityRecoveryCode;
    this.countryCodeSelector = countryCodeSelector;
    this.editActivitySendConfirmationCode = editActivitySendConfirmationCode;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_recovery_code, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so null is accepted whenever attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetRecoveryCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_send_activity_recovery_code;
      // The lookup covers the subtrees under rootView and excludes rootView itself, so a matching
      // id on the root is never returned.
      Button buttonSendActivityRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendActivityRecoveryCode == null) {
        break missingId;
      }

      id = R.id.country_code_selector;
      CountryCodePicker countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.edit_activity_send_confirmation_code;
      EditText editActivitySendConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (editActivitySendConfirmationCode == null) {
        break missingId;
      }

      // The imageView and country_code_selector ids also occur in the login binding; since each
      // search is scoped to this rootView, the shared ids pick views from this layout only.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityGetRecoveryCodeBinding((ConstraintLayout) rootView,
          buttonSendActivityRecoveryCode, countryCodeSelector, editActivitySendConfirmationCode,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
