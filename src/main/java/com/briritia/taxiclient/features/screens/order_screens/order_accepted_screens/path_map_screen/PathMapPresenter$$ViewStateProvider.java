/*
 * Supplies a new PathMapView$$State each time it is asked, giving PathMapPresenter the object that
 * records the commands sent to its views.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PathMapPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PathMapView$$State();
  }
}
