/*
 * Declares the commands a presenter sends to the drawer screen: user name and avatar, logout,
 * campaign and update dialogs, progress, notifications, payments and a permission flow. Each
 * method's annotation picks the Moxy strategy that decides how the call is kept in the view state
 * and replayed to a view that attaches later. Some calls are kept as current screen state, and
 * others run only once.
 */
package com.briritia.taxiclient.features.screens.drawer_screen

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.briritia.taxiclient.repositories.order.models.campaign.TariffCampaign
import com.briritia.taxiclient.utils.moxy.RemoveAllAfterReplyByTagStrategy

interface DrawerView : MvpView {
    /**
     * Add-to-end-single keeps only the latest command of this type in the saved state, so a
     * recreated view shows the newest name again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserName(name: String, surname: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserAvatar(minAvatar: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoInternetConnectionError()

    /**
     * Shares the "DialogCommand" tag with hideLogoutDialog and showCampaignDialog, which groups
     * the dialog commands under one tag.
     */
    @StateStrategyType(AddToEndSingleStrategy::class, tag = "DialogCommand")
    fun showLogoutDialog()

    /**
     * A custom strategy keyed on the shared "DialogCommand" tag; its effect on queued dialog
     * commands is defined in that strategy class.
     */
    @StateStrategyType(RemoveAllAfterReplyByTagStrategy::class, tag = "DialogCommand")
    fun hideLogoutDialog()

    /**
     * One-execution commands, such as navigation, run at most once and are then dropped from the
     * saved state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startLoginActivity()

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "DialogCommand")
    fun showCampaignDialog(tariffCampaigns: List<TariffCampaign>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNeedUpdateDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotifications(readOnly: Boolean)

    /**
     * resId is passed through unchanged and is expected to identify the text the view shows in the
     * dialog.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgressDialog(resId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgressDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPayments()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkPermissions()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPermissionExplanationDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGrantPermissionManually()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkPermissionsRationale()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppSystemSettings()

}
