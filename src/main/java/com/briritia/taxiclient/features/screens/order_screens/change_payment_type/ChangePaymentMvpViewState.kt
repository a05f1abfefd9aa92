/*
 * Forwards each ChangePaymentMvpView call to the attached views and keeps a command queue, so a
 * view that attaches later receives what it missed. Every method wraps its arguments in an inner
 * command, passes it to mViewCommands.beforeApply, stops if no view is attached, calls the same
 * method on each view in mViews, then calls afterApply. Each command's strategy class matches the
 * interface annotation and decides whether the command is kept, replaced or dropped. apply replays
 * the stored arguments when the queue is restored to a view.
 */
package com.briritia.taxiclient.features.screens.order_screens.change_payment_type

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.briritia.taxiclient.features.screens.payment.PaymentItem
import com.briritia.taxiclient.models.payment.CreditCard
import com.briritia.taxiclient.utils.errors.ErrorInfo
import com.briritia.taxiclient.utils.moxy.ClearQueueAfterApplyStrategy

class `ChangePaymentMvpView$$State` : MvpViewState<ChangePaymentMvpView>(), ChangePaymentMvpView {
    /**
     * The list is queued as a one-shot command, so if no view is attached it is delivered once to
     * the next view and then removed.
     */
    override fun showPaymentTypes(payments: List<PaymentItem>) {
        val command = ShowPaymentTypesCommand(payments)
        mViewCommands.beforeApply(command)

        // Returning here leaves afterApply uncalled, which is what keeps the one-shot command
        // queued for a later view.
        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showPaymentTypes(payments)
        }

        mViewCommands.afterApply(command)
    }

    override fun paymentsChanged() {
        val command = PaymentsChangedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.paymentsChanged()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    override fun finishSelect() {
        val command = FinishSelectCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.finishSelect()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null card passes through unchanged, both to the views and into the stored command.
     */
    override fun openCreateOrEditCreditCard(card: CreditCard?) {
        val command = OpenCreateOrEditCreditCardCommand(card)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.openCreateOrEditCreditCard(card)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Because showProgress uses AddToEndSingleStrategy, calling it twice keeps just one queued
     * progress command.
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
     * Queue handling before and after this call is left to ClearQueueAfterApplyStrategy, the one
     * strategy here taken from the app's own utils.moxy package.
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
     * SkipStrategy never keeps this command, so an error raised while no view is attached is lost.
     */
    override fun showError(errorType: ErrorInfo, error: String?) {
        val command = ShowErrorCommand(errorType, error)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.showError(errorType, error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This overload has its own command class, but both error commands carry the tag showError.
     */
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
     * Tip visibility is skipped like errors, so a view that attaches after this call does not
     * receive it.
     */
    override fun changeTipsVisibility(visible: Boolean) {
        val command = ChangeTipsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in mViews) {
            view.changeTipsVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps a reference to the list handed to showPaymentTypes, and apply passes that same list to
     * the view.
     */
    inner class ShowPaymentTypesCommand(val payments: List<PaymentItem>) :
        ViewCommand<ChangePaymentMvpView>(
            "showPaymentTypes",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.showPaymentTypes(payments)
        }
    }

    inner class PaymentsChangedCommand :
        ViewCommand<ChangePaymentMvpView>("paymentsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.paymentsChanged()
        }
    }

    inner class CloseScreenCommand :
        ViewCommand<ChangePaymentMvpView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.closeScreen()
        }
    }

    inner class FinishSelectCommand :
        ViewCommand<ChangePaymentMvpView>("finishSelect", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.finishSelect()
        }
    }

    /**
     * card may be null, and apply forwards it exactly as stored.
     */
    inner class OpenCreateOrEditCreditCardCommand(val card: CreditCard?) :
        ViewCommand<ChangePaymentMvpView>(
            "openCreateOrEditCreditCard",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.openCreateOrEditCreditCard(card)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ChangePaymentMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ChangePaymentMvpView>(
            "hideProgress",
            ClearQueueAfterApplyStrategy::class.java
        ) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowErrorCommand(val errorType: ErrorInfo, val error: String?) :
        ViewCommand<ChangePaymentMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.showError(errorType, error)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand, so any tag-based strategy would treat both
     * overloads as one command.
     */
    inner class ShowError1Command(val stringId: Int) :
        ViewCommand<ChangePaymentMvpView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.showError(stringId)
        }
    }

    /**
     * Carries the requested visibility; under SkipStrategy it reaches views only through the
     * direct loop in changeTipsVisibility, never from the queue.
     */
    inner class ChangeTipsVisibilityCommand(val visible: Boolean) :
        ViewCommand<ChangePaymentMvpView>("changeTipsVisibility", SkipStrategy::class.java) {
        override fun apply(mvpView: ChangePaymentMvpView) {
            mvpView.changeTipsVisibility(visible)
        }
    }
}
