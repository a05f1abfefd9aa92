/*
 * Binds the tips_include layout: a LinearLayout root with a ChipGroup and nine Chips inside it.
 * bind resolves the ChipGroup and then each Chip in a fixed order, stopping at the first id that
 * is absent, and exposes the root twice, as getRoot and as llTips. Callers reach each chip
 * directly through the public final fields, which bind fills once and which never change
 * afterwards.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class TipsIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cgTipsGroup;

  @NonNull
  public final Chip cp10Rub;

  @NonNull
  public final Chip cp10persTip;

  @NonNull
  public final Chip cp15persTip;

  @NonNull
  public final Chip cp1Rub;

  @NonNull
  public final Chip cp2Rub;

  @NonNull
  public final Chip cp3Rub;

  @NonNull
  public final Chip cp5Rub;

  @NonNull
  public final Chip cp5persTip;

  @NonNull
  public final Chip cpNoTip;

  /**
   * llTips refers to the same LinearLayout object as rootView; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llTips;

  private TipsIncludeBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cgTipsGroup,
      @NonNull Chip cp10Rub, @NonNull Chip cp10persTip, @NonNull Chip cp15persTip,
      @NonNull Chip cp1Rub, @NonNull Chip cp2Rub, @NonNull Chip cp3Rub, @NonNull Chip cp5Rub,
      @NonNull Chip cp5persTip, @NonNull Chip cpNoTip, @NonNull LinearLayout llTips) {
    this.rootView = rootView;
    this.cgTipsGroup = cgTipsGroup;
    this.cp10Rub = cp10Rub;
    this.cp10persTip = cp10persTip;
    this.cp15persTip = cp15persTip;
    this.cp1Rub = cp1Rub;
    this.cp2Rub = cp2Rub;
    this.cp3Rub = cp3Rub;
    this.cp5Rub = cp5Rub;
    this.cp5persTip = cp5persTip;
    this.cpNoTip = cpNoTip;
    this.llTips = llTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; when attachToParent is true the root
    // is added with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsIncludeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order cgTipsGroup, cp10Rub, cp10persTip, cp15persTip, cp1Rub, cp2Rub,
    // cp3Rub, cp5Rub, cp5persTip, cpNoTip; if, say, cp3Rub and cpNoTip are both missing, the
    // message names cp3Rub because the block is left at the first null.
    missingId: {
      id = R.id.cgTipsGroup;
      ChipGroup cgTipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cgTipsGroup == null) {
        break missingId;
      }

      id = R.id.cp10Rub;
      Chip cp10Rub = ViewBindings.findChildViewById(rootView, id);
      if (cp10Rub == null) {
        break missingId;
      }

      id = R.id.cp10persTip;
      Chip cp10persTip = ViewBindings.findChildViewById(rootView, id);
      if (cp10persTip == null) {
        break missingId;
      }

      id = R.id.cp15persTip;
      Chip cp15persTip = ViewBindings.findChildViewById(rootView, id);
      if (cp15persTip == null) {
        break missingId;
      }

      id = R.id.cp1Rub;
      Chip cp1Rub = ViewBindings.findChildViewById(rootView, id);
      if (cp1Rub == null) {
        break missingId;
      }

      id = R.id.cp2Rub;
      Chip cp2Rub = ViewBindings.findChildViewById(rootView, id);
      if (cp2Rub == null) {
        break missingId;
      }

      id = R.id.cp3Rub;
      Chip cp3Rub = ViewBindings.findChildViewById(rootView, id);
      if (cp3Rub == null) {
        break missingId;
      }

      id = R.id.cp5Rub;
      Chip cp5Rub = ViewBindings.findChildViewById(rootView, id);
      if (cp5Rub == null) {
        break missingId;
      }

      id = R.id.cp5persTip;
      Chip cp5persTip = ViewBindings.findChildViewById(rootView, id);
      if (cp5persTip == null) {
        break missingId;
      }

      id = R.id.cpNoTip;
      Chip cpNoTip = ViewBindings.findChildViewById(rootView, id);
      if (cpNoTip == null) {
        break missingId;
      }

      // llTips is taken from the root rather than looked up, so this step cannot report a missing
      // id, and it is reached only after all ten lookups succeeded; the cast needs the root to be
      // a LinearLayout.
      LinearLayout llTips = (LinearLayout) rootView;

      return new TipsIncludeBinding((LinearLayout) rootView, cgTipsGroup, cp10Rub, cp10persTip,
          cp15persTip, cp1Rub, cp2Rub, cp3Rub, cp5Rub, cp5persTip, cpNoTip, llTips);
    }
    // Reached only through a break, so id is the resource id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
