/*
 * Binds the activity_drawer layout, whose root is itself the DrawerLayout, together with a
 * fragment container, a NavigationView and a toolbar exposed as a nested binding. bind takes the
 * drawer straight from the root, looks up the other three views by id, and turns the toolbar view
 * into a LayoutToolbarBinding. Any of the three ids missing ends in a NullPointerException naming
 * it.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, exposed publicly under its own field.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout drawerActivityFragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A nested binding rather than a View, so the toolbar layout's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout drawerActivityFragmentContainer,
      @NonNull NavigationView navigationView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerActivityFragmentContainer = drawerActivityFragmentContainer;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the DrawerLayout root, not the parent; attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // The drawer is the root view itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here, before any lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_activity_fragment_container;
      FrameLayout drawerActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar was looked up as a plain View and is handed to LayoutToolbarBinding.bind, so
      // the toolbar field exposes that layout's views through a nested binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityDrawerBinding((DrawerLayout) rootView, drawer,
          drawerActivityFragmentContainer, navigationView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
