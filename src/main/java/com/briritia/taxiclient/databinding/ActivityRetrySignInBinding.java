/*
 * Binds the retry sign-in layout to typed views: two TextInputLayout wrappers with their
 * TextInputEditText fields, a TextView used as btnSignIn, a description text, and a nested binding
 * for an included layout. bind looks each id up under the root in order. For the include, it first
 * finds the included root as a plain View, then delegates to
 * PartialProgressStateSimpleBinding.bind and keeps the resulting object rather than the view. A
 * missing id among those looked up here ends in NullPointerException naming that id.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityRetrySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSignIn is typed as TextView, not Button, so the view at btn_sign_in only has to be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  /**
   * Holds the nested binding object built from the included layout, not the included View itself.
   */
  @NonNull
  public final PartialProgressStateSimpleBinding include;

  @NonNull
  public final TextInputLayout tilLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvLogoutDescription;

  private ActivityRetrySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignIn, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhoneNumber, @NonNull PartialProgressStateSimpleBinding include,
      @NonNull TextInputLayout tilLogin, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvLogoutDescription) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.include = include;
    this.tilLogin = tilLogin;
    this.tilPassword = tilPassword;
    this.tvLogoutDescription = tvLogoutDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retry_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrySignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View since it is only passed on to the nested bind below; a null here
      // is reported as R.id.include like any other missing child.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, after et_phone_number and before
      // til_login, so whatever it throws comes out before the last three ids are checked.
      PartialProgressStateSimpleBinding binding_include = PartialProgressStateSimpleBinding.bind(include);

      id = R.id.til_login;
      TextInputLayout tilLogin = ViewBindings.findChildViewById(rootView, id);
      if (tilLogin == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tv_logout_description;
      TextView tvLogoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutDescription == null) {
        break missingId;
      }

      // All seven lookups and the nested bind have succeeded; the ConstraintLayout cast is applied
      // only now, so a wrong root type throws ClassCastException here.
      return new ActivityRetrySignInBinding((ConstraintLayout) rootView, btnSignIn, etPassword,
          etPhoneNumber, binding_include, tilLogin, tilPassword, tvLogoutDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
