package com.briritia.taxiclient.features.screens.notifications

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Gives NotificationPresenter a new NotificationView$$State on each call, which holds the commands
 * sent to the view.
 */
class `NotificationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationView$$State`()
    }
}
