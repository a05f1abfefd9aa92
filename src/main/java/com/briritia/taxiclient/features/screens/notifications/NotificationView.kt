/*
 * Declares the commands a presenter sends to the notification screen; each annotation picks how
 * the view state queues that command for views that attach later.
 */
package com.briritia.taxiclient.features.screens.notifications

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.models.notifications.Notification

interface NotificationView : MvpView {
    /**
     * Only the latest notification stays queued, so a recreated view shows it again, while the
     * one-shot arrow commands are dropped once delivered.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotification(notification: Notification)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun exitScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeBackArrowVisibility(visible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeForwardArrowVisibility(visible: Boolean)
}
