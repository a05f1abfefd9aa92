/*
 * Collects the saved-places layout's views into one binding. inflate creates
 * R.layout.fragments_saved_places and hands its root to bind. bind checks five ids, reuses the
 * root itself as rootFragmentSavedPlaces, then checks the swipe-to-refresh id last. The binding
 * exposes a card, two nested LinearLayouts, a TextView, a RecyclerView and a SwipeRefreshLayout
 * alongside the root. Which of them are visible is not decided in this class.
 */
package com.briritia.taxiclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.taxiclient.R;

public final class FragmentsSavedPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFragmentSavedPlaces;

  @NonNull
  public final LinearLayout emptyResponseViewFragmentSavedPlaces;

  @NonNull
  public final TextView errorViewFragmentSavedPlaces;

  @NonNull
  public final LinearLayout loadingViewFragmentSavedPlaces;

  @NonNull
  public final RecyclerView recyclerSavedPlacesFragment;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up;
   * both getRoot and this field return that one view.
   */
  @NonNull
  public final LinearLayout rootFragmentSavedPlaces;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshFragmentSavedPlaces;

  private FragmentsSavedPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFragmentSavedPlaces,
      @NonNull LinearLayout emptyResponseViewFragmentSavedPlaces,
      @NonNull TextView errorViewFragmentSavedPlaces,
      @NonNull LinearLayout loadingViewFragmentSavedPlaces,
      @NonNull RecyclerView recyclerSavedPlacesFragment,
      @NonNull LinearLayout rootFragmentSavedPlaces,
      @NonNull SwipeRefreshLayout swipeToRefreshFragmentSavedPlaces) {
    this.rootView = rootView;
    this.cardViewFragmentSavedPlaces = cardViewFragmentSavedPlaces;
    this.emptyResponseViewFragmentSavedPlaces = emptyResponseViewFragmentSavedPlaces;
    this.errorViewFragmentSavedPlaces = errorViewFragmentSavedPlaces;
    this.loadingViewFragmentSavedPlaces = loadingViewFragmentSavedPlaces;
    this.recyclerSavedPlacesFragment = recyclerSavedPlacesFragment;
    this.rootFragmentSavedPlaces = rootFragmentSavedPlaces;
    this.swipeToRefreshFragmentSavedPlaces = swipeToRefreshFragmentSavedPlaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsSavedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsSavedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own LinearLayout, which bind casts twice;
    // attaching during inflation would return the parent instead.
    View root = inflater.inflate(R.layout.fragments_saved_places, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsSavedPlacesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Worked case: if the loading view is missing, id was just set to
    // R.id.loading_view_fragment_saved_places, the break skips the recycler and swipe lookups, and
    // the message names the loading view.
    missingId: {
      id = R.id.card_view_fragment_saved_places;
      CardView cardViewFragmentSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFragmentSavedPlaces == null) {
        break missingId;
      }

      id = R.id.empty_response_view_fragment_saved_places;
      LinearLayout emptyResponseViewFragmentSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (emptyResponseViewFragmentSavedPlaces == null) {
        break missingId;
      }

      id = R.id.error_view_fragment_saved_places;
      TextView errorViewFragmentSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (errorViewFragmentSavedPlaces == null) {
        break missingId;
      }

      id = R.id.loading_view_fragment_saved_places;
      LinearLayout loadingViewFragmentSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewFragmentSavedPlaces == null) {
        break missingId;
      }

      id = R.id.recycler_saved_places_fragment;
      RecyclerView recyclerSavedPlacesFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedPlacesFragment == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so no id is set and this step cannot take the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, before
      // the swipe lookup.
      LinearLayout rootFragmentSavedPlaces = (LinearLayout) rootView;

      id = R.id.swipe_to_refresh_fragment_saved_places;
      // The swipe view is looked up last, so its absence is only reported once the five earlier
      // views and the root cast have passed.
      SwipeRefreshLayout swipeToRefreshFragmentSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshFragmentSavedPlaces == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootFragmentSavedPlaces, so the two fields
      // refer to the same view.
      return new FragmentsSavedPlacesBinding((LinearLayout) rootView,
          cardViewFragmentSavedPlaces, emptyResponseViewFragmentSavedPlaces,
          errorViewFragmentSavedPlaces, loadingViewFragmentSavedPlaces,
          recyclerSavedPlacesFragment, rootFragmentSavedPlaces, swipeToRefreshFragmentSavedPlaces);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
