/*
 * Binds onboarding_main_layout: a RelativeLayout root holding three FrameLayout containers and a
 * LinearLayout container. bind looks up the four containers in order and throws naming the first
 * missing id. It then exposes the root a second time as onboardingRootView. inflate loads the
 * layout and passes its root to bind.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class OnboardingMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout onboardingBackgroundContainer;

  @NonNull
  public final FrameLayout onboardingContentIconContainer;

  @NonNull
  public final FrameLayout onboardingContentTextContainer;

  @NonNull
  public final LinearLayout onboardingPagerIconsContainer;

  /**
   * The same object as rootView; it is taken from the root itself, not found by id.
   */
  @NonNull
  public final RelativeLayout onboardingRootView;

  /**
   * Private; built only by bind, once all four containers have been found.
   */
  private OnboardingMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout onboardingBackgroundContainer,
      @NonNull FrameLayout onboardingContentIconContainer,
      @NonNull FrameLayout onboardingContentTextContainer,
      @NonNull LinearLayout onboardingPagerIconsContainer,
      @NonNull RelativeLayout onboardingRootView) {
    this.rootView = rootView;
    this.onboardingBackgroundContainer = onboardingBackgroundContainer;
    this.onboardingContentIconContainer = onboardingContentIconContainer;
    this.onboardingContentTextContainer = onboardingContentTextContainer;
    this.onboardingPagerIconsContainer = onboardingPagerIconsContainer;
    this.onboardingRootView = onboardingRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without making inflate
    // return the parent; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that container's id for the message below;
    // e.g. a missing text container is reported even if the pager icons container is also absent.
    missingId: {
      id = R.id.onboardingBackgroundContainer;
      FrameLayout onboardingBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.onboardingContentIconContainer;
      FrameLayout onboardingContentIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentIconContainer == null) {
        break missingId;
      }

      id = R.id.onboardingContentTextContainer;
      FrameLayout onboardingContentTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContentTextContainer == null) {
        break missingId;
      }

      id = R.id.onboardingPagerIconsContainer;
      LinearLayout onboardingPagerIconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPagerIconsContainer == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout onboardingRootView = (RelativeLayout) rootView;

      return new OnboardingMainLayoutBinding((RelativeLayout) rootView,
          onboardingBackgroundContainer, onboardingContentIconContainer,
          onboardingContentTextContainer, onboardingPagerIconsContainer, onboardingRootView);
    }
    // Builds the message from the resource name of the container that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
