package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import com.arellomobile.mvp.MvpView;

/**
 * @see {@link ErrorSyncStateFragment}
 */
public interface ErrorSyncStateView extends MvpView {
}
