/*
 * Binds the activity_crop_image layout: its FrameLayout root, a CropIwaView for cropping and an
 * androidx Toolbar. bind resolves the crop view first and the toolbar second, throwing a
 * NullPointerException with the resource name of whichever is missing first. Both references are
 * stored once in final fields by the private constructor.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.steelkiwi.cropiwa.CropIwaView;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CropIwaView cropImageCropImageActivity;

  @NonNull
  public final Toolbar toolbarActivityCropImage;

  private ActivityCropImageBinding(@NonNull FrameLayout rootView,
      @NonNull CropIwaView cropImageCropImageActivity, @NonNull Toolbar toolbarActivityCropImage) {
    this.rootView = rootView;
    this.cropImageCropImageActivity = cropImageCropImageActivity;
    this.toolbarActivityCropImage = toolbarActivityCropImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached binding with no parent; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind casts; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    // If both views are absent, only crop_image_crop_image_activity is reported, since it is
    // checked first.
    missingId: {
      id = R.id.crop_image_crop_image_activity;
      CropIwaView cropImageCropImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (cropImageCropImageActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_activity_crop_image;
      Toolbar toolbarActivityCropImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActivityCropImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityCropImageBinding((FrameLayout) rootView, cropImageCropImageActivity,
          toolbarActivityCropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
