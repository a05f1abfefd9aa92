/*
 * Binds a check footer row whose RelativeLayout root is also exposed as allContainer. inflate
 * creates R.layout.item_check_footer and passes the root to bind. bind casts the root and then
 * looks up four children: the price value, the title, the dashed line and rub. A missing child
 * stops the labeled block, and the exception names that child's id.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class ItemCheckFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * performing a lookup.
   */
  @NonNull
  public final RelativeLayout allContainer;

  @NonNull
  public final TextView allPriceValue;

  @NonNull
  public final TextView allTitle;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final TextView rub;

  private ItemCheckFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allContainer, @NonNull TextView allPriceValue,
      @NonNull TextView allTitle, @NonNull View dashedLine, @NonNull TextView rub) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.allPriceValue = allPriceValue;
    this.allTitle = allTitle;
    this.dashedLine = dashedLine;
    this.rub = rub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the footer's own RelativeLayout, which bind casts; an
    // attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.item_check_footer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // The cast happens before any id is set. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout allContainer = (RelativeLayout) rootView;

      id = R.id.all_price_value;
      TextView allPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (allPriceValue == null) {
        break missingId;
      }

      id = R.id.all_title;
      TextView allTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTitle == null) {
        break missingId;
      }

      id = R.id.dashed_line;
      // This view is typed only as View, so a view of any class with this id satisfies the lookup
      // without a class check.
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.rub;
      // rub is the last lookup, so its absence is reported only after the other three views were
      // found.
      TextView rub = ViewBindings.findChildViewById(rootView, id);
      if (rub == null) {
        break missingId;
      }

      return new ItemCheckFooterBinding((RelativeLayout) rootView, allContainer, allPriceValue,
          allTitle, dashedLine, rub);
    }
    // The id left in place by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
