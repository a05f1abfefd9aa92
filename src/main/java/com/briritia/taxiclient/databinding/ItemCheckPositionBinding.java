/*
 * Binds one check position row: a LinearLayout root holding a name TextView and a value TextView.
 * inflate creates R.layout.item_check_position and hands the root to bind. bind finds the two text
 * views by id, name first, and either wraps them with the root or throws with the missing id's
 * resource name.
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

public final class ItemCheckPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckPositionName;

  @NonNull
  public final TextView tvCheckPositionValue;

  private ItemCheckPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckPositionName, @NonNull TextView tvCheckPositionValue) {
    this.rootView = rootView;
    this.tvCheckPositionName = tvCheckPositionName;
    this.tvCheckPositionValue = tvCheckPositionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the caller a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the row's LinearLayout, not the parent, so bind's lookups
    // and cast act on the row.
    View root = inflater.inflate(R.layout.item_check_position, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPositionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_check_position_name;
      // The name is checked before the value, so if both are missing only tv_check_position_name
      // appears in the exception.
      TextView tvCheckPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPositionName == null) {
        break missingId;
      }

      id = R.id.tv_check_position_value;
      TextView tvCheckPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPositionValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemCheckPositionBinding((LinearLayout) rootView, tvCheckPositionName,
          tvCheckPositionValue);
    }
    // Reports the id that the failed lookup left in id, as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
