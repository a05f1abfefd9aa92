/*
 * Empty view state, since ErrorSyncStateView declares no commands to record or replay.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;

public class ErrorSyncStateView$$State extends MvpViewState<ErrorSyncStateView> implements ErrorSyncStateView {
}
