/*
 * Binds the activity_drawer_list_view_item layout, whose root is a CheckableLinearLayout holding
 * an ImageView and a TextView. inflate builds the view detached, optionally adds it to a parent,
 * and passes the root to bind, which finds the image first and the text second. The first id not
 * found is named in a NullPointerException; on success both views are kept in final fields.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxi.utils.views.CheckableLinearLayout;
import com.briritia.taxiclient.R;

public final class ActivityDrawerListViewItemBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final ImageView imageDrawerListViewItem;

  @NonNull
  public final TextView textDrawerImageViewItem;

  private ActivityDrawerListViewItemBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull ImageView imageDrawerListViewItem, @NonNull TextView textDrawerImageViewItem) {
    this.rootView = rootView;
    this.imageDrawerListViewItem = imageDrawerListViewItem;
    this.textDrawerImageViewItem = textDrawerImageViewItem;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_drawer_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerListViewItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.image_drawer_list_view_item;
      ImageView imageDrawerListViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawerListViewItem == null) {
        break missingId;
      }

      id = R.id.text_drawer_image_view_item;
      TextView textDrawerImageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (textDrawerImageViewItem == null) {
        break missingId;
      }

      // The root must be a CheckableLinearLayout; any other type throws ClassCastException.
      return new ActivityDrawerListViewItemBinding((CheckableLinearLayout) rootView,
          imageDrawerListViewItem, textDrawerImageViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
