/*
 * Binds the registration screen's layout to typed fields: a country code picker, three EditText
 * fields, an image, a policy text and a send button. inflate builds the tree from
 * R.layout.activity_registration and passes it to bind. bind looks up the seven children by id in
 * declaration order and returns a binding only if all are present, otherwise it throws with the
 * first missing id's name. The root must be a ConstraintLayout, since bind casts it to that type.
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendLoginActivity;

  /**
   * CountryCodePicker comes from the com.hbb20 library; the view at country_code_selector must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker countryCodeSelector;

  @NonNull
  public final EditText editPasswordCopyRegistrationActivity;

  @NonNull
  public final EditText editPasswordRegistrationActivity;

  @NonNull
  public final EditText editPhoneRegistrationActivity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txPolicy;

  /**
   * Private; bind is the only caller and supplies views already checked non-null.
   */
  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendLoginActivity, @NonNull CountryCodePicker countryCodeSelector,
      @NonNull EditText editPasswordCopyRegistrationActivity,
      @NonNull EditText editPasswordRegistrationActivity,
      @NonNull EditText editPhoneRegistrationActivity, @NonNull ImageView imageView,
      @NonNull TextView txPolicy) {
    this.rootView = rootView;
    this.buttonSendLoginActivity = buttonSendLoginActivity;
    this.countryCodeSelector = countryCodeSelector;
    this.editPasswordCopyRegistrationActivity = editPasswordCopyRegistrationActivity;
    this.editPasswordRegistrationActivity = editPasswordRegistrationActivity;
    this.editPhoneRegistrationActivity = editPhoneRegistrationActivity;
    this.imageView = imageView;
    this.txPolicy = txPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attachToRoot false; attaching is
   * done by addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order of lookups decides which id the error names: with both imageView and txPolicy
    // absent, id is R.id.imageView when the break happens.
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

      id = R.id.edit_password_copy_registration_activity;
      EditText editPasswordCopyRegistrationActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordCopyRegistrationActivity == null) {
        break missingId;
      }

      id = R.id.edit_password_registration_activity;
      EditText editPasswordRegistrationActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordRegistrationActivity == null) {
        break missingId;
      }

      id = R.id.edit_phone_registration_activity;
      EditText editPhoneRegistrationActivity = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneRegistrationActivity == null) {
        break missingId;
      }

      // The id name imageView is also used by the registration-code layout; findChildViewById
      // searches only under rootView, so each layout resolves its own view.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txPolicy;
      TextView txPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txPolicy == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the ConstraintLayout cast is applied last,
      // so a wrong root type with every child present throws ClassCastException instead of the
      // missing-view error.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, buttonSendLoginActivity,
          countryCodeSelector, editPasswordCopyRegistrationActivity,
          editPasswordRegistrationActivity, editPhoneRegistrationActivity, imageView, txPolicy);
    }
    // getResourceName gives the full package:type/entry name of the id last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
