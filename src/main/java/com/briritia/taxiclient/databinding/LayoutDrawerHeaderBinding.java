/*
 * Binds the drawer header layout: a LinearLayout root with a circular user image and a name
 * TextView. inflate creates R.layout.layout_drawer_header and hands the root to bind. bind looks
 * up the image first and the name second. It returns the binding only if both are found, and
 * otherwise throws with the resource name of the first missing id.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; bind only stores it and sets no image.
   */
  @NonNull
  public final CircleImageView imageUserDrawerActivity;

  @NonNull
  public final TextView textNameActivityDrawer;

  private LayoutDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageUserDrawerActivity, @NonNull TextView textNameActivityDrawer) {
    this.rootView = rootView;
    this.imageUserDrawerActivity = imageUserDrawerActivity;
    this.textNameActivityDrawer = textNameActivityDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the header's LinearLayout rather than the parent, which bind
    // needs for its lookups and cast.
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.image_user_drawer_activity;
      // The lookup's type comes from this variable, so a view with this id that is not a
      // CircleImageView throws ClassCastException at this assignment.
      CircleImageView imageUserDrawerActivity = ViewBindings.findChildViewById(rootView, id);
      if (imageUserDrawerActivity == null) {
        break missingId;
      }

      id = R.id.text_name_activity_drawer;
      TextView textNameActivityDrawer = ViewBindings.findChildViewById(rootView, id);
      if (textNameActivityDrawer == null) {
        break missingId;
      }

      // The header root must be a LinearLayout, or this cast throws ClassCastException once both
      // lookups pass.
      return new LayoutDrawerHeaderBinding((LinearLayout) rootView, imageUserDrawerActivity,
          textNameActivityDrawer);
    }
    // For example, if the name view is missing, id still holds R.id.text_name_activity_drawer, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
