/*
 * Declares what the profile screen can be told to show. The interface-level annotation makes
 * showUserProfileData keep its latest call for replay, while the other three methods override it
 * so each of their calls reaches a view only once.
 */
package com.briritia.taxiclient.features.screens.profile_screens.profile_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ProfileView : MvpView {
    fun showUserProfileData(name: String, surname: String, birthday: String, phone: String, notification: Boolean, avatar: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun changeNotificationStatus(notificationStatus: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)

    fun showError(id: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setNotificationStatus(status: Boolean)
}
