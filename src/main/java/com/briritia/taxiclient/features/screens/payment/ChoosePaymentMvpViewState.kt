/*
 * Records each call the presenter makes on the payment view as a command object and forwards it to
 * every attached view, so that views which attach later can be brought up to date. Each public
 * method works in the same order: build the command, pass it to the queue through beforeApply,
 * stop if no view is attached, call the method on each view in mViews, then report delivery
 * through afterApply. The inner command classes hold the call's arguments, a tag and a strategy.
 * The strategy decides whether the queue keeps, replaces or drops the command, and apply replays
 * the call on a view.
 */
package com.briritia.taxiclient.features.screens.payment

import android.view.View
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.briritia.taxiclient.models.payment.CreditCard

/**
 * Implements the view interface itself, so the presenter can call it like a real view whether or
 * not one is attached. The methods inherited from BaseMvpView are forwarded in the same way as the
 * screen's own methods.
 */
open class `ChoosePaymentMvpView$$State` : MvpViewState<ChoosePaymentMvpView>(), ChoosePaymentMvpView {
    override fun showPaymentTypes(payments: List<PaymentItem>) {
        val command = ShowPaymentTypesCommand(payments)
        // beforeApply runs first, even when no view is attached. Under OneExecutionStateStrategy
        // this step queues the command, so it is still pending if no view exists yet.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so a one-execution command
        // stays queued. It is applied once when a view attaches, for example a list sent while the
        // screen is being recreated.
        if (hasNotView()) return

        // mViews may hold several views, and each one receives the same arguments.
        for (view in mViews) {
            view.showPaymentTypes(payments)
        }

        // afterApply lets the strategy drop the command once it has been delivered. For
        // OneExecutionStateStrategy this removes it, so a later reattach does not show the list
        // twice.
        mViewCommands.afterApply(command)
    }

    override fun paymentsChanged() {
        val command = PaymentsChangedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.paymentsChanged()
        }

        mViewCommands.afterApply(command)
    }

    override fun closeScreen() {
        val command = CloseScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.closeScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * card is nullable and is passed unchanged to both the command and each view.
     */
    override fun openCreateOrEditCreditCard(card: CreditCard?) {
        val command = OpenCreateOrEditCreditCardCommand(card)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.openCreateOrEditCreditCard(card)
        }

        mViewCommands.afterApply(command)
    }

    override fun openCardInfo(card: CreditCard) {
        val command = OpenCardInfoCommand(card)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.openCardInfo(card)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeTipsVisibility(visible: Boolean) {
        val command = ChangeTipsVisibilityCommand(visible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeTipsVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The methods from here on come from BaseMvpView. Their strategies, set on the command classes
     * below, differ from the one-execution strategy used by the screen's own calls.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(stringId: Int) {
        val command = ShowError1Command(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showError(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(stringId: Int) {
        val command = ShowToastCommand(stringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToast(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToast1Command(message)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showToast(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The click listener is stored in the command, so it stays referenced for as long as the queue
     * keeps the snackbar command.
     */
    override fun showSnackbar(messageResId: Int, actionResId: Int, clickListener: View.OnClickListener) {
        val command = ShowSnackbarCommand(messageResId, actionResId, clickListener)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.showSnackbar(messageResId, actionResId, clickListener)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideSnackbar() {
        val command = HideSnackbarCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideSnackbar()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.hideKeyboard()
        }

        mViewCommands.afterApply(command)
    }

    override fun changeNoInternetSnackbarVisibility(show: Boolean) {
        val command = ChangeNoInternetSnackbarVisibilityCommand(show)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.changeNoInternetSnackbarVisibility(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun callToPhone(phoneStringId: Int) {
        val command = CallToPhoneCommand(phoneStringId)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.callToPhone(phoneStringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun callToPhone(phone: String) {
        val command = CallToPhone1Command(phone)
        mViewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in mViews) {
            view.callToPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores the arguments that apply needs. apply calls the same view method again
     * when the queue replays the command onto a newly attached view.
     */
    inner class ShowPaymentTypesCommand(val payments: List<PaymentItem>) :
        ViewCommand<ChoosePaymentMvpView>("showPaymentTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showPaymentTypes(payments)
        }
    }

    inner class PaymentsChangedCommand :
        ViewCommand<ChoosePaymentMvpView>("paymentsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.paymentsChanged()
        }
    }

    inner class CloseScreenCommand :
        ViewCommand<ChoosePaymentMvpView>("closeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.closeScreen()
        }
    }

    /**
     * Keeps the nullable card as it was given, so a replay passes null through just as the first
     * call did.
     */
    inner class OpenCreateOrEditCreditCardCommand(val card: CreditCard?) :
        ViewCommand<ChoosePaymentMvpView>("openCreateOrEditCreditCard", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.openCreateOrEditCreditCard(card)
        }
    }

    inner class OpenCardInfoCommand(val card: CreditCard) :
        ViewCommand<ChoosePaymentMvpView>("openCardInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.openCardInfo(card)
        }
    }

    inner class ChangeTipsVisibilityCommand(val visible: Boolean) :
        ViewCommand<ChoosePaymentMvpView>("changeTipsVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.changeTipsVisibility(visible)
        }
    }

    /**
     * showProgress and hideProgress use different tags, so AddToEndSingleStrategy replaces only an
     * earlier command of the same kind. For example, calling showProgress and then hideProgress
     * leaves both queued in that order, so a newly attached view shows the progress and then hides
     * it.
     */
    inner class ShowProgressCommand :
        ViewCommand<ChoosePaymentMvpView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ChoosePaymentMvpView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.hideProgress()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the tag "error". Adding either one removes the
     * queued one, so only the newest error, whether a message or a resource id, is replayed.
     */
    inner class ShowErrorCommand(val message: String) :
        ViewCommand<ChoosePaymentMvpView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showError(message)
        }
    }

    inner class ShowError1Command(val stringId: Int) :
        ViewCommand<ChoosePaymentMvpView>("error", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showError(stringId)
        }
    }

    /**
     * Both toast overloads are one-execution and share the tag "showToast". A toast already shown
     * to a view is not repeated when the view reattaches.
     */
    inner class ShowToastCommand(val stringId: Int) :
        ViewCommand<ChoosePaymentMvpView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val message: String) :
        ViewCommand<ChoosePaymentMvpView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showToast(message)
        }
    }

    /**
     * Show and hide share the tag "snackbar", so hideSnackbar replaces a queued showSnackbar.
     * After a show followed by a hide, a newly attached view receives only the hide.
     */
    inner class ShowSnackbarCommand(val messageResId: Int, val actionResId: Int, val clickListener: View.OnClickListener) :
        ViewCommand<ChoosePaymentMvpView>("snackbar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.showSnackbar(messageResId, actionResId, clickListener)
        }
    }

    inner class HideSnackbarCommand :
        ViewCommand<ChoosePaymentMvpView>("snackbar", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.hideSnackbar()
        }
    }

    /**
     * Kept with AddToEndSingleStrategy, so the latest hide-keyboard request is applied again to
     * each view that attaches.
     */
    inner class HideKeyboardCommand :
        ViewCommand<ChoosePaymentMvpView>("hideKeyboard", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.hideKeyboard()
        }
    }

    /**
     * Only the last visibility value is kept. Showing and then hiding leaves a single command with
     * show = false.
     */
    inner class ChangeNoInternetSnackbarVisibilityCommand(val show: Boolean) :
        ViewCommand<ChoosePaymentMvpView>("changeNoInternetSnackbarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.changeNoInternetSnackbarVisibility(show)
        }
    }

    /**
     * SkipStrategy keeps no phone-call command in the queue. A call requested while no view is
     * attached is never delivered later, and a reattached view does not dial again.
     */
    inner class CallToPhoneCommand(val phoneStringId: Int) :
        ViewCommand<ChoosePaymentMvpView>("callToPhone", SkipStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.callToPhone(phoneStringId)
        }
    }

    inner class CallToPhone1Command(val phone: String) :
        ViewCommand<ChoosePaymentMvpView>("callToPhone", SkipStrategy::class.java) {
        override fun apply(mvpView: ChoosePaymentMvpView) {
            mvpView.callToPhone(phone)
        }
    }

}
