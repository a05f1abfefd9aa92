/*
 * Gives typed access to the views of the edit-profile layout: a ScrollView root holding a card, a
 * birthday text view, name and surname fields and an avatar image. Both inflate overloads build
 * the layout and pass its root to bind. bind finds every required child and only then calls the
 * private constructor, so an instance never holds a null field. When a child is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewFragmentProfile;

  @NonNull
  public final TextView editBirthdayActivityEditProfile;

  @NonNull
  public final EditText editNameActivityEditProfile;

  @NonNull
  public final EditText editSurnameActivityEditProfile;

  @NonNull
  public final ImageView imageAvatarActivityEditProfile;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed its
   * null check.
   */
  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewFragmentProfile,
      @NonNull TextView editBirthdayActivityEditProfile,
      @NonNull EditText editNameActivityEditProfile,
      @NonNull EditText editSurnameActivityEditProfile,
      @NonNull ImageView imageAvatarActivityEditProfile) {
    this.rootView = rootView;
    this.cardViewFragmentProfile = cardViewFragmentProfile;
    this.editBirthdayActivityEditProfile = editBirthdayActivityEditProfile;
    this.editNameActivityEditProfile = editNameActivityEditProfile;
    this.editSurnameActivityEditProfile = editSurnameActivityEditProfile;
    this.imageAvatarActivityEditProfile = imageAvatarActivityEditProfile;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, the type bind cast the
   * root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout params from,
   * and nothing is attached; the caller places the returned view itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs. The parent is still passed so its layout params are applied, and
    // attaching, when requested, is done on the next line.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_fragment_profile;
      // findChildViewById looks through each child subtree of rootView, not rootView itself. The
      // result is cast to the declared type on assignment, so a view with this id but another
      // class fails with ClassCastException.
      CardView cardViewFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFragmentProfile == null) {
        break missingId;
      }

      id = R.id.edit_birthday_activity_edit_profile;
      TextView editBirthdayActivityEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayActivityEditProfile == null) {
        break missingId;
      }

      id = R.id.edit_name_activity_edit_profile;
      EditText editNameActivityEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (editNameActivityEditProfile == null) {
        break missingId;
      }

      id = R.id.edit_surname_activity_edit_profile;
      EditText editSurnameActivityEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (editSurnameActivityEditProfile == null) {
        break missingId;
      }

      id = R.id.image_avatar_activity_edit_profile;
      ImageView imageAvatarActivityEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarActivityEditProfile == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((ScrollView) rootView, cardViewFragmentProfile,
          editBirthdayActivityEditProfile, editNameActivityEditProfile,
          editSurnameActivityEditProfile, imageAvatarActivityEditProfile);
    }
    // Example: if both the name field and the avatar are absent, id still holds
    // edit_name_activity_edit_profile because that check runs first, and getResourceName turns it
    // into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
