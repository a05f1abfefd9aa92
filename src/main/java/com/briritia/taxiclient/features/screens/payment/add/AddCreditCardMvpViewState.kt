/*
 * Implements AddCreditCardMvpView by turning each call into a command object and forwarding it to
 * the attached views. Every override follows the same order: build a command, pass it to
 * mViewCommands.beforeApply so its strategy can store it, return early if no view is attached,
 * call the matching method on each view in mViews, then call afterApply. The inner command classes
 * carry the call's arguments and replay the call through apply when a view attaches later. The
 * strategy given to each command decides what happens to it: it is kept until delivered, kept as
 * the latest of its kind, or never stored.
 */
package com.briritia.taxiclient.features.screens.payment.add

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.briritia.taxiclient.models.payment.CreditCard

/**
 * Presenters call this object instead of a real screen, so commands outlive periods with no
 * attached view; mViews and mViewCommands come from MvpViewState.
 */
class `AddCreditCardMvpView$$State` : MvpViewState<AddCreditCardMvpView>(), AddCreditCardMvpView {

    override fun goBackWithAddSuccessResult(card: CreditCard) {
        // The command is built and handed to the strategy before the view check, because the
        // strategy must see it even when nothing is attached; otherwise a result issued while the
        // screen is detached would be lost.
        val command = GoBackWithAddSuccessResultCommand(card)
        // With OneExecutionStateStrategy this appends the command to the stored state, so if no
        // view is attached it waits and is applied on the next attach.
        mViewCommands.beforeApply(command)
        // Returning here skips both delivery and afterApply, which leaves the command queued for
        // replay.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the card, so with two views attached both are told to go
        // back.
        for (view in mViews) {
            view.goBackWithAddSuccessResult(card)
        }

        // afterApply runs once, after all views have been called; for a one-shot strategy it
        // removes the command, and without this step the screen would be sent back again on the
        // next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * Same pattern; the command has no arguments, so a queued instance only records that a removal
     * result is pending.
     */
    override fun goBackWithRemoveSuccessResult() {
        val command =
                GoBackWithRemoveSuccessResultCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.goBackWithRemoveSuccessResult()
        }

        mViewCommands.afterApply(command)
    }

    override fun goBackWithoutResult() {
        val command = GoBackWithoutResultCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.goBackWithoutResult()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The card is one-shot too: a card sent while detached is applied once on attach and is not
     * restored after that.
     */
    override fun showCard(card: CreditCard) {
        val command = ShowCardCommand(card)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showCard(card)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no data; each attached view receives it once per call, even when the call was made
     * while detached.
     */
    override fun scanCard() {
        val command = ScanCardCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.scanCard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All five card fields are stored in the command in parameter order, so a replay after attach
     * passes identical values; the CVV stays inside the queued command until it is delivered.
     */
    override fun fillCardInfo(cardNumber: String, expiryMonth: Int, expiryYear: Int, cvv: String, cardholderName: String) {
        val command = FillCardInfoCommand(cardNumber, expiryMonth, expiryYear, cvv, cardholderName)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.fillCardInfo(cardNumber, expiryMonth, expiryYear, cvv, cardholderName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The redirect URL is held in the command, so a page requested while detached opens on the
     * next attach instead of being lost.
     */
    override fun open3dSecureWebPage(redirectUrl: String) {
        val command = Open3dSecureWebPageCommand(redirectUrl)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.open3dSecureWebPage(redirectUrl)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued at the end like the others, so a hide issued after an open is replayed after it, in
     * call order.
     */
    override fun hideVebView() {
        val command = HideVebViewCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideVebView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Progress commands use AddToEndSingleStrategy: a new ShowProgressCommand evicts any earlier
     * ShowProgressCommand from the stored state and stays there after delivery.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Eviction is per command class. Show, hide, show leaves the state as [hide, show], because
     * the second show removes the first; replay on attach runs hide then show, so the indicator
     * ends visible.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both showError overloads share the "error" tag but are different command classes, so each
     * keeps its own latest entry. Message, id, message leaves [id, message2], which is replayed in
     * that order.
     */
    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(stringId: Int) {
        val command = ShowError1Command(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A toast requested by string id while detached is held, shown on the next attach, and then
     * dropped by afterApply.
     */
    override fun showToast(stringId: Int) {
        val command = ShowToastCommand(stringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToast(stringId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This shares the "showToast" tag with the Int overload. A toast is shown once, to the attached
     * view, and is not replayed when a view re-attaches.
     */
    override fun showToast(message: String) {
        val command = ShowToast1Command(message)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showToast(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The click listener object is kept in the stored command, because AddToEndSingleStrategy
     * keeps the latest snackbar command after delivery and replays it with the same listener when
     * a view attaches.
     */
    override fun showSnackbar(messageResId: Int, actionResId: Int, clickListener: View.OnClickListener) {
        val command = ShowSnackbarCommand(messageResId, actionResId, clickListener)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showSnackbar(messageResId, actionResId, clickListener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show then hide leaves [show, hide], so a newly attached view shows and then hides the
     * snackbar and ends with it hidden; hide then show ends with it shown.
     */
    override fun hideSnackbar() {
        val command = HideSnackbarCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideSnackbar()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept as the latest of its kind and never removed by afterApply, so it runs again on every
     * later attach.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest command of this class is kept: true then false leaves just the false command
     * for replay.
     */
    override fun changeNoInternetSnackbarVisibility(show: Boolean) {
        val command = ChangeNoInternetSnackbarVisibilityCommand(show)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.changeNoInternetSnackbarVisibility(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy neither stores nor removes the command, so a call made while no view is
     * attached is dropped and never replayed.
     */
    override fun callToPhone(phoneStringId: Int) {
        val command = CallToPhoneCommand(phoneStringId)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.callToPhone(phoneStringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun callToPhone(phone: String) {
        val command = CallToPhone1Command(phone)
        mViewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.callToPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command holds the call's arguments and, through apply, repeats that call on a view that
     * MvpViewState restores; the first constructor argument is the tag and the second is the
     * strategy class.
     */
    inner class GoBackWithAddSuccessResultCommand(val card: CreditCard) :
            ViewCommand<AddCreditCardMvpView>("goBackWithAddSuccessResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.goBackWithAddSuccessResult(card)
        }
    }

    inner class GoBackWithRemoveSuccessResultCommand :
            ViewCommand<AddCreditCardMvpView>("goBackWithRemoveSuccessResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.goBackWithRemoveSuccessResult()
        }
    }

    inner class GoBackWithoutResultCommand :
            ViewCommand<AddCreditCardMvpView>("goBackWithoutResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.goBackWithoutResult()
        }
    }

    inner class ShowCardCommand(val card: CreditCard) :
            ViewCommand<AddCreditCardMvpView>("showCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showCard(card)
        }
    }

    inner class ScanCardCommand :
            ViewCommand<AddCreditCardMvpView>("scanCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.scanCard()
        }
    }

    /**
     * The fields mirror fillCardInfo's parameters one to one, and apply passes them back in the
     * same order.
     */
    inner class FillCardInfoCommand
    (
            val cardNumber: String,
            val expiryMonth: Int,
            val expiryYear: Int,
            val cvv: String,
            val cardholderName: String
    ) : ViewCommand<AddCreditCardMvpView>("fillCardInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.fillCardInfo(
                    cardNumber,
                    expiryMonth,
                    expiryYear,
                    cvv,
                    cardholderName
            )
        }
    }

    inner class Open3dSecureWebPageCommand(val redirectUrl: String):
            ViewCommand<AddCreditCardMvpView>("open3dSecureWebPage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCreditCardMvpView) {
            view.open3dSecureWebPage(redirectUrl)
        }
    }

    inner class HideVebViewCommand: ViewCommand<AddCreditCardMvpView>("hideVebView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AddCreditCardMvpView) {
            view.hideVebView()
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier command of this same class before appending this
     * one, and keeps it after delivery.
     */
    inner class ShowProgressCommand : ViewCommand<AddCreditCardMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<AddCreditCardMvpView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<AddCreditCardMvpView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showError(message)
        }
    }

    inner class ShowError1Command(val stringId: Int) : ViewCommand<AddCreditCardMvpView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showError(stringId)
        }
    }

    inner class ShowToastCommand(val stringId: Int) : ViewCommand<AddCreditCardMvpView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val message: String) : ViewCommand<AddCreditCardMvpView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showToast(message)
        }
    }

    inner class ShowSnackbarCommand(val messageResId: Int, val actionResId: Int, val clickListener: View.OnClickListener) : ViewCommand<AddCreditCardMvpView>("snackbar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.showSnackbar(messageResId, actionResId, clickListener)
        }
    }

    /**
     * Shares the "snackbar" tag with ShowSnackbarCommand, but eviction goes by command class, so
     * storing a hide does not remove a stored show.
     */
    inner class HideSnackbarCommand : ViewCommand<AddCreditCardMvpView>("snackbar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.hideSnackbar()
        }
    }

    inner class HideKeyboardCommand : ViewCommand<AddCreditCardMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.hideKeyboard()
        }
    }

    inner class ChangeNoInternetSnackbarVisibilityCommand(val show: Boolean) : ViewCommand<AddCreditCardMvpView>("changeNoInternetSnackbarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.changeNoInternetSnackbarVisibility(show)
        }
    }

    inner class CallToPhoneCommand(val phoneStringId: Int) : ViewCommand<AddCreditCardMvpView>("callToPhone", SkipStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.callToPhone(phoneStringId)
        }
    }

    inner class CallToPhone1Command(val phone: String) : ViewCommand<AddCreditCardMvpView>("callToPhone", SkipStrategy::class.java) {
        override fun apply(mvpView: AddCreditCardMvpView) {
            mvpView.callToPhone(phone)
        }
    }
}
