/*
 * Gives typed access to the login layout's eight required views: the send button, a country code
 * picker, password and phone fields, an image and three text views. inflate creates the layout and
 * passes its root to bind. bind checks each id in declaration order and stops at the first view
 * not found; otherwise it hands all eight to the private constructor. The fields are public and
 * final, fixed once at construction, and getRoot exposes the ConstraintLayout root with its own
 * type.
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
import com.hbb20.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendLoginActivity;

  @NonNull
  public final CountryCodePicker countryCodeSelector;

  @NonNull
  public final EditText editPasswordLoginActivity;

  @NonNull
  public final EditText editPhoneLoginActivity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textRecoverPassLoginActivity;

  @NonNull
  public final TextView textRegistrationCodeActivity;

  @NonNull
  public final TextView txPolicy;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendLoginActivity, @NonNull CountryCodePicker countryCodeSelector,
      @NonNull EditText editPasswordLoginActivity, @NonNull EditText editPhoneLoginActivity,
      @NonNull ImageView imageView, @NonNull TextView textRecoverPassLoginActivity,
      @NonNull TextView textRegistrationCodeActivity, @NonNull TextView txPolicy) {
    this.rootView = rootView;
    this.buttonSendLoginActivity = buttonSendLoginActivity;
    this.countryCodeSelector = countryCodeSelector;
    this.editPasswordLoginActivity = editPasswordLoginActivity;
    this.editPhoneLoginActivity = editPhoneLoginActivity;
    this.imageView = imageView;
    this.textRecoverPassLoginActivity = textRecoverPassLoginActivity;
    this.textRegistrationCodeActivity = textRegistrationCodeActivity;
    this.txPolicy = txPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate itself would make it return parent instead of the layout root.
    // Inflating detached and then calling addView keeps root pointing at the login layout, which
    // bind requires.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that failed;
    // the constructor call is reached only after all eight checks pass.
    missingId: {
      id = R.id.button_send_login_activity;
      Button buttonSendLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendLoginActivity == null) {
        break missingId;
      }

      id = R.id.country_code_selector;
      CountryCodePicker countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.edit_password_login_activity;
      EditText editPasswordLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordLoginActivity == null) {
        break missingId;
      }

      id = R.id.edit_phone_login_activity;
      EditText editPhoneLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneLoginActivity == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_recover_pass_login_activity;
      TextView textRecoverPassLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (textRecoverPassLoginActivity == null) {
        break missingId;
      }

      id = R.id.text_registration_code_activity;
      TextView textRegistrationCodeActivity = ViewBindings.findChildViewById(rootView, id);
      if (textRegistrationCodeActivity == null) {
        break missingId;
      }

      // Example: a layout lacking only txPolicy still runs the seven earlier lookups, then breaks
      // here with id equal to R.id.txPolicy.
      id = R.id.txPolicy;
      TextView txPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txPolicy == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonSendLoginActivity,
          countryCodeSelector, editPasswordLoginActivity, editPhoneLoginActivity, imageView,
          textRecoverPassLoginActivity, textRegistrationCodeActivity, txPolicy);
    }
    // getResourceName gives the full package:type/entry name of the failing id, and concat appends
    // it to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
