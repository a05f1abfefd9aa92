/*
 * Sits between the presenter and the attached PathMapView instances. Each view method wraps its
 * arguments in a command, lets the command queue apply that command's strategy in beforeApply,
 * forwards the call to every attached view, and then lets afterApply finish the strategy. With no
 * view attached, the command is only queued, and it is replayed through apply() when a view
 * attaches. The inner command classes use the method name as their tag and carry the strategy
 * declared on PathMapView.
 */
package com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.path_map_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.models.AddressViewModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class PathMapView$$State extends MvpViewState<PathMapView> implements PathMapView {
  @Override
  public void moveToFirstLocation(LatLng position) {
    PathMapView$$State.MoveToFirstLocationCommand moveToFirstLocationCommand = new PathMapView$$State.MoveToFirstLocationCommand(position);
    // beforeApply runs even without a view, so the command is recorded under its strategy before
    // delivery is tried.
    mViewCommands.beforeApply(moveToFirstLocationCommand);

    // Returning here skips afterApply, so a one-time command stays queued until a view attaches
    // and it is replayed.
    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      // Each attached view receives the same arguments.
      $$view.moveToFirstLocation(position);
    }

    // Under OneExecutionStateStrategy this removes the delivered command, so the camera move is
    // not repeated when a view attaches again.
    mViewCommands.afterApply(moveToFirstLocationCommand);
  }

  @Override
  public void moveToLocation(LatLng position) {
    PathMapView$$State.MoveToLocationCommand moveToLocationCommand = new PathMapView$$State.MoveToLocationCommand(position);
    mViewCommands.beforeApply(moveToLocationCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.moveToLocation(position);
    }

    mViewCommands.afterApply(moveToLocationCommand);
  }

  @Override
  public void showError(ErrorInfo errorInfo) {
    PathMapView$$State.ShowErrorCommand showErrorCommand = new PathMapView$$State.ShowErrorCommand(errorInfo);
    mViewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.showError(errorInfo);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void updateDriverPosition(LatLng latLng) {
    PathMapView$$State.UpdateDriverPositionCommand updateDriverPositionCommand = new PathMapView$$State.UpdateDriverPositionCommand(latLng);
    // Under AddToEndSingleStrategy the queued command with the same tag is removed first, so only
    // the newest driver position is kept for replay.
    mViewCommands.beforeApply(updateDriverPositionCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.updateDriverPosition(latLng);
    }

    mViewCommands.afterApply(updateDriverPositionCommand);
  }

  @Override
  public void updateCarRotation(Float azimut) {
    PathMapView$$State.UpdateCarRotationCommand updateCarRotationCommand = new PathMapView$$State.UpdateCarRotationCommand(azimut);
    // Only the latest rotation stays in the queue, in the same way as the driver position.
    mViewCommands.beforeApply(updateCarRotationCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.updateCarRotation(azimut);
    }

    mViewCommands.afterApply(updateCarRotationCommand);
  }

  @Override
  public void displayFromPosition(AddressViewModel fromPosition) {
    PathMapView$$State.DisplayFromPositionCommand displayFromPositionCommand = new PathMapView$$State.DisplayFromPositionCommand(fromPosition);
    mViewCommands.beforeApply(displayFromPositionCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.displayFromPosition(fromPosition);
    }

    mViewCommands.afterApply(displayFromPositionCommand);
  }

  @Override
  public void displayToPosition(AddressViewModel toPosition) {
    PathMapView$$State.DisplayToPositionCommand displayToPositionCommand = new PathMapView$$State.DisplayToPositionCommand(toPosition);
    mViewCommands.beforeApply(displayToPositionCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.displayToPosition(toPosition);
    }

    mViewCommands.afterApply(displayToPositionCommand);
  }

  @Override
  public void displayClientToTargetPath(List<LatLng> routes) {
    PathMapView$$State.DisplayClientToTargetPathCommand displayClientToTargetPathCommand = new PathMapView$$State.DisplayClientToTargetPathCommand(routes);
    // Replaces any earlier from-to route in the queue, so a view that attaches later draws only
    // the latest one.
    mViewCommands.beforeApply(displayClientToTargetPathCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.displayClientToTargetPath(routes);
    }

    mViewCommands.afterApply(displayClientToTargetPathCommand);
  }

  @Override
  public void displayDriverToClientPath(List<LatLng> routes) {
    PathMapView$$State.DisplayDriverToClientPathCommand displayDriverToClientPathCommand = new PathMapView$$State.DisplayDriverToClientPathCommand(routes);
    mViewCommands.beforeApply(displayDriverToClientPathCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.displayDriverToClientPath(routes);
    }

    mViewCommands.afterApply(displayDriverToClientPathCommand);
  }

  @Override
  public void showMapError(ErrorInfo errorInfo) {
    PathMapView$$State.ShowMapErrorCommand showMapErrorCommand = new PathMapView$$State.ShowMapErrorCommand(errorInfo);
    // A one-time command: a map error shown to the attached views is dropped after delivery and is
    // not shown again on reattach.
    mViewCommands.beforeApply(showMapErrorCommand);

    if (hasNotView()) return;

    for (PathMapView $$view : mViews) {
      $$view.showMapError(errorInfo);
    }

    mViewCommands.afterApply(showMapErrorCommand);
  }

  /**
   * Holds the position for a later replay; the tag and OneExecutionStateStrategy match this
   * method's annotation on PathMapView.
   */
  public class MoveToFirstLocationCommand extends ViewCommand<PathMapView> {
    public final LatLng position;

    MoveToFirstLocationCommand(LatLng position) {
      // The tag is the key that strategies use to find earlier commands of the same kind;
      // OneExecutionStateStrategy drops this command once it has run.
      super("moveToFirstLocation", OneExecutionStateStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.moveToFirstLocation(position);
    }
  }

  /**
   * Command for centering on the user location; one-time, like the first-location move.
   */
  public class MoveToLocationCommand extends ViewCommand<PathMapView> {
    public final LatLng position;

    MoveToLocationCommand(LatLng position) {
      super("moveToLocation", OneExecutionStateStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.moveToLocation(position);
    }
  }

  /**
   * Command for general errors; one-time, so a recreated view does not show the error again.
   */
  public class ShowErrorCommand extends ViewCommand<PathMapView> {
    public final ErrorInfo errorInfo;

    ShowErrorCommand(ErrorInfo errorInfo) {
      super("showError", OneExecutionStateStrategy.class);
      this.errorInfo = errorInfo;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.showError(errorInfo);
    }
  }

  /**
   * Command for the car marker position; AddToEndSingleStrategy keeps only the newest one.
   */
  public class UpdateDriverPositionCommand extends ViewCommand<PathMapView> {
    public final LatLng latLng;

    UpdateDriverPositionCommand(LatLng latLng) {
      // With this tag and strategy, a new UpdateDriverPositionCommand replaces the one already
      // queued.
      super("updateDriverPosition", AddToEndSingleStrategy.class);
      this.latLng = latLng;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.updateDriverPosition(latLng);
    }
  }

  /**
   * Command for the car rotation; the Float is stored boxed, as the view method receives it.
   */
  public class UpdateCarRotationCommand extends ViewCommand<PathMapView> {
    public final Float azimut;

    UpdateCarRotationCommand(Float azimut) {
      super("updateCarRotation", AddToEndSingleStrategy.class);
      this.azimut = azimut;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.updateCarRotation(azimut);
    }
  }

  /**
   * Command for the from marker, kept for replay so a recreated view shows it again.
   */
  public class DisplayFromPositionCommand extends ViewCommand<PathMapView> {
    public final AddressViewModel fromPosition;

    DisplayFromPositionCommand(AddressViewModel fromPosition) {
      super("displayFromPosition", AddToEndSingleStrategy.class);
      this.fromPosition = fromPosition;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.displayFromPosition(fromPosition);
    }
  }

  /**
   * Command for the to marker; it is queued only when the presenter has a destination.
   */
  public class DisplayToPositionCommand extends ViewCommand<PathMapView> {
    public final AddressViewModel toPosition;

    DisplayToPositionCommand(AddressViewModel toPosition) {
      super("displayToPosition", AddToEndSingleStrategy.class);
      this.toPosition = toPosition;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.displayToPosition(toPosition);
    }
  }

  /**
   * Command for the from-to route; only the latest list is kept.
   */
  public class DisplayClientToTargetPathCommand extends ViewCommand<PathMapView> {
    public final List<LatLng> routes;

    DisplayClientToTargetPathCommand(List<LatLng> routes) {
      super("displayClientToTargetPath", AddToEndSingleStrategy.class);
      this.routes = routes;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.displayClientToTargetPath(routes);
    }
  }

  /**
   * Command for the driver-to-from route; each new path replaces the queued one.
   */
  public class DisplayDriverToClientPathCommand extends ViewCommand<PathMapView> {
    public final List<LatLng> routes;

    /**
     * Keeps the caller's list reference, so later changes to that list, such as requestPath
     * trimming cachedPoints, show up when the command is replayed.
     */
    DisplayDriverToClientPathCommand(List<LatLng> routes) {
      super("displayDriverToClientPath", AddToEndSingleStrategy.class);
      this.routes = routes;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.displayDriverToClientPath(routes);
    }
  }

  /**
   * Command for map and route errors, separate from ShowErrorCommand and also one-time.
   */
  public class ShowMapErrorCommand extends ViewCommand<PathMapView> {
    public final ErrorInfo errorInfo;

    ShowMapErrorCommand(ErrorInfo errorInfo) {
      super("showMapError", OneExecutionStateStrategy.class);
      this.errorInfo = errorInfo;
    }

    @Override
    public void apply(PathMapView mvpView) {
      mvpView.showMapError(errorInfo);
    }
  }
}
