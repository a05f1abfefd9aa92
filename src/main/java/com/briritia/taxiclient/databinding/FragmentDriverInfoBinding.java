/*
 * Gives typed access to the fragment_driver_info layout, a ScrollView root holding two ImageViews
 * and twelve TextViews, all required. inflate creates the tree and passes it to bind. bind looks
 * up each child in a fixed order and constructs the binding only when all fourteen are present.
 * The public final fields let callers read and update those views directly, and getRoot returns
 * the ScrollView that holds them.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentDriverInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type is ScrollView because bind casts the layout's top
   * view to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both image fields come from generic lookups, so a layout that gives btn_call an unrelated view
   * type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView imageAvatarProfileFragment;

  @NonNull
  public final TextView textCarModelFragmentDriverInfo;

  @NonNull
  public final TextView textCarModelLabelFragmentDriverInfo;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromAddressTitle;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToAddressTitle;

  @NonNull
  public final TextView tvToClientDistance;

  @NonNull
  public final TextView tvToClientDistanceTitle;

  /**
   * Private, so instances exist only after bind has found all fourteen children. The argument
   * order must match the call at the end of bind: most parameters are TextView, so a swap would
   * still compile.
   */
  private FragmentDriverInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView btnCall,
      @NonNull ImageView imageAvatarProfileFragment,
      @NonNull TextView textCarModelFragmentDriverInfo,
      @NonNull TextView textCarModelLabelFragmentDriverInfo, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvFromAddress, @NonNull TextView tvFromAddressTitle,
      @NonNull TextView tvFullName, @NonNull TextView tvToAddress,
      @NonNull TextView tvToAddressTitle, @NonNull TextView tvToClientDistance,
      @NonNull TextView tvToClientDistanceTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.imageAvatarProfileFragment = imageAvatarProfileFragment;
    this.textCarModelFragmentDriverInfo = textCarModelFragmentDriverInfo;
    this.textCarModelLabelFragmentDriverInfo = textCarModelLabelFragmentDriverInfo;
    this.tvCarNumber = tvCarNumber;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvFromAddress = tvFromAddress;
    this.tvFromAddressTitle = tvFromAddressTitle;
    this.tvFullName = tvFullName;
    this.tvToAddress = tvToAddress;
    this.tvToAddressTitle = tvToAddressTitle;
    this.tvToClientDistance = tvToClientDistance;
    this.tvToClientDistanceTitle = tvToClientDistanceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent, when given, only supplies layout params; addView
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break leaves id on the first missing child. If
    // tv_distance and tv_full_name are both absent, only tv_distance is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.image_avatar_profile_fragment;
      ImageView imageAvatarProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarProfileFragment == null) {
        break missingId;
      }

      id = R.id.text_car_model_fragment_driver_info;
      TextView textCarModelFragmentDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCarModelFragmentDriverInfo == null) {
        break missingId;
      }

      id = R.id.text_car_model_label_fragment_driver_info;
      TextView textCarModelLabelFragmentDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCarModelLabelFragmentDriverInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_address;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tv_from_address_title;
      TextView tvFromAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_to_address;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tv_to_address_title;
      TextView tvToAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_client_distance;
      TextView tvToClientDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvToClientDistance == null) {
        break missingId;
      }

      id = R.id.tv_to_client_distance_title;
      TextView tvToClientDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToClientDistanceTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentDriverInfoBinding((ScrollView) rootView, btnCall, imageAvatarProfileFragment,
          textCarModelFragmentDriverInfo, textCarModelLabelFragmentDriverInfo, tvCarNumber,
          tvDistance, tvDistanceTitle, tvFromAddress, tvFromAddressTitle, tvFullName, tvToAddress,
          tvToAddressTitle, tvToClientDistance, tvToClientDistanceTitle);
    }
    // Converts the remembered id into its resource name, such as package:id/tv_car_number, so the
    // message identifies the missing view. Throwing instead of returning null means bind never
    // yields a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
