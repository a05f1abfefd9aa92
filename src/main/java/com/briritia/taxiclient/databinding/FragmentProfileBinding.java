/*
 * Binds the views of the profile layout into one object. The inflate overloads create
 * R.layout.fragment_profile and pass its root to bind. bind looks up seven child views by id and
 * either builds the binding or throws, naming the first id it could not find. The private
 * constructor only stores references, so every instance comes through bind with all seven fields
 * non-null. Callers read the public fields and getRoot, and instances share no state.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewFragmentProfile;

  @NonNull
  public final ImageView imageAvatarProfileFragment;

  @NonNull
  public final Switch switchNotificationFragmentProfile;

  @NonNull
  public final TextView textBirthdayFragmentProfile;

  @NonNull
  public final TextView textNameFragmentProfile;

  @NonNull
  public final TextView textPhoneFragmentProfile;

  @NonNull
  public final TextView textSurnameFragmentProfile;

  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewFragmentProfile, @NonNull ImageView imageAvatarProfileFragment,
      @NonNull Switch switchNotificationFragmentProfile,
      @NonNull TextView textBirthdayFragmentProfile, @NonNull TextView textNameFragmentProfile,
      @NonNull TextView textPhoneFragmentProfile, @NonNull TextView textSurnameFragmentProfile) {
    this.rootView = rootView;
    this.cardViewFragmentProfile = cardViewFragmentProfile;
    this.imageAvatarProfileFragment = imageAvatarProfileFragment;
    this.switchNotificationFragmentProfile = switchNotificationFragmentProfile;
    this.textBirthdayFragmentProfile = textBirthdayFragmentProfile;
    this.textNameFragmentProfile = textNameFragmentProfile;
    this.textPhoneFragmentProfile = textPhoneFragmentProfile;
    this.textSurnameFragmentProfile = textSurnameFragmentProfile;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the inflated
    // layout itself. With attach set to true, LayoutInflater returns the parent instead, and bind
    // would search and cast the wrong view. The parent is still passed so the root gets layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each lookup in this block either continues or breaks out. Reaching the return means all
    // seven ids were found; a break skips to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.card_view_fragment_profile;
      // findChildViewById searches the views beneath rootView. The ids are checked in this fixed
      // order, so if several are missing only the first, here the card view, is reported. If the
      // view found has a different class than the variable, the assignment throws
      // ClassCastException.
      CardView cardViewFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFragmentProfile == null) {
        break missingId;
      }

      id = R.id.image_avatar_profile_fragment;
      ImageView imageAvatarProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarProfileFragment == null) {
        break missingId;
      }

      id = R.id.switch_notification_fragment_profile;
      Switch switchNotificationFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationFragmentProfile == null) {
        break missingId;
      }

      id = R.id.text_birthday_fragment_profile;
      TextView textBirthdayFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (textBirthdayFragmentProfile == null) {
        break missingId;
      }

      id = R.id.text_name_fragment_profile;
      TextView textNameFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (textNameFragmentProfile == null) {
        break missingId;
      }

      id = R.id.text_phone_fragment_profile;
      TextView textPhoneFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneFragmentProfile == null) {
        break missingId;
      }

      id = R.id.text_surname_fragment_profile;
      TextView textSurnameFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (textSurnameFragmentProfile == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView. Any other root type throws ClassCastException
      // here, after all seven children were found.
      return new FragmentProfileBinding((ScrollView) rootView, cardViewFragmentProfile,
          imageAvatarProfileFragment, switchNotificationFragmentProfile,
          textBirthdayFragmentProfile, textNameFragmentProfile, textPhoneFragmentProfile,
          textSurnameFragmentProfile);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, makes a layout without a required view fail when
    // bound rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
