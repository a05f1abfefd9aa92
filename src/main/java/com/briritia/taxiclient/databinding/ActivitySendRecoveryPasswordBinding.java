/*
 * Binds the password-recovery layout, R.layout.activity_send_recovery_password, to typed fields: a
 * send button, a com.hbb20 CountryCodePicker, four EditText fields and an image. The inflate
 * overloads build the tree and pass it to bind. bind checks the seven ids in a fixed order under
 * the root and returns a binding holding them with the ConstraintLayout root; otherwise it throws
 * NullPointerException naming the first id it could not find. Fields are final and assigned once,
 * so a binding keeps the same views for its life.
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

public final class ActivitySendRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendRecoveryPasswordActivity;

  /**
   * Shares the id name country_code_selector with the registration layout; lookup is scoped to
   * this binding's root, so each layout resolves its own picker.
   */
  @NonNull
  public final CountryCodePicker countryCodeSelector;

  @NonNull
  public final EditText editCodeSendRecoveryCodeActivity;

  @NonNull
  public final EditText editPasswordCopySendRecoveryCodeActivity;

  @NonNull
  public final EditText editPasswordSendRecoveryCodeActivity;

  @NonNull
  public final EditText editPhoneSendRecoveryPasswordActivity;

  @NonNull
  public final ImageView imageView4;

  /**
   * Private constructor; instances come only from bind, after every argument has been checked
   * non-null.
   */
  private ActivitySendRecoveryPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendRecoveryPasswordActivity,
      @NonNull CountryCodePicker countryCodeSelector,
      @NonNull EditText editCodeSendRecoveryCodeActivity,
      @NonNull EditText editPasswordCopySendRecoveryCodeActivity,
      @NonNull EditText editPasswordSendRecoveryCodeActivity,
      @NonNull EditText editPhoneSendRecoveryPasswordActivity, @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.buttonSendRecoveryPasswordActivity = buttonSendRecoveryPasswordActivity;
    this.countryCodeSelector = countryCodeSelector;
    this.editCodeSendRecoveryCodeActivity = editCodeSendRecoveryCodeActivity;
    this.editPasswordCopySendRecoveryCodeActivity = editPasswordCopySendRecoveryCodeActivity;
    this.editPasswordSendRecoveryCodeActivity = editPasswordSendRecoveryCodeActivity;
    this.editPhoneSendRecoveryPasswordActivity = editPhoneSendRecoveryPasswordActivity;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent-derived layout params until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivitySendRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; attaching, when asked for, is done by
   * parent.addView and needs a non-null parent, and bind then runs on the attached root.
   */
  @NonNull
  public static ActivitySendRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_recovery_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRecoveryPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order matters for the error: if edit_code_send_recovery_code_activity and imageView4
    // are both absent, id holds the first when the break runs, so the message names only that id.
    missingId: {
      id = R.id.button_send_recovery_password_activity;
      Button buttonSendRecoveryPasswordActivity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRecoveryPasswordActivity == null) {
        break missingId;
      }

      id = R.id.country_code_selector;
      CountryCodePicker countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.edit_code_send_recovery_code_activity;
      EditText editCodeSendRecoveryCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (editCodeSendRecoveryCodeActivity == null) {
        break missingId;
      }

      id = R.id.edit_password_copy_send_recovery_code_activity;
      EditText editPasswordCopySendRecoveryCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordCopySendRecoveryCodeActivity == null) {
        break missingId;
      }

      id = R.id.edit_password_send_recovery_code_activity;
      EditText editPasswordSendRecoveryCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordSendRecoveryCodeActivity == null) {
        break missingId;
      }

      id = R.id.edit_phone_send_recovery_password_activity;
      EditText editPhoneSendRecoveryPasswordActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneSendRecoveryPasswordActivity == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Every lookup succeeded; the ConstraintLayout cast comes last, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivitySendRecoveryPasswordBinding((ConstraintLayout) rootView,
          buttonSendRecoveryPasswordActivity, countryCodeSelector,
          editCodeSendRecoveryCodeActivity, editPasswordCopySendRecoveryCodeActivity,
          editPasswordSendRecoveryCodeActivity, editPhoneSendRecoveryPasswordActivity, imageView4);
    }
    // Converts the int id kept from the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
