/*
 * Moxy view state for OrdersHistoryView: it sits between the presenter and the attached views and
 * turns each view call into a command object. Every method builds its command and lets
 * mViewCommands record it according to the command's strategy. If any view is attached, it then
 * calls the same method on each one and lets the strategy act after applying. When no view is
 * attached, the recorded commands are kept and the framework replays them on the next attach, so
 * each command's strategy decides what a recreated screen sees again.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.moxy.SingleStateByTagStrategy;

import java.util.Date;
import java.util.List;

public class OrdersHistoryView$$State extends MvpViewState<OrdersHistoryView> implements OrdersHistoryView {

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Recording comes before the view check, so the command is kept even when no view is
        // attached.
        mViewCommands.beforeApply(showProgressCommand);

        // With no view, afterApply is skipped, so a one-execution command stays queued until a
        // view attaches.
        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showProgress();
        }

        // Lets the strategy drop or keep the command now that every attached view has run it.
        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showComplete() {
        // Shares the LOADING_STATE tag with the progress, empty, end, error and footer commands,
        // so the tag-based strategy handles them as one group.
        ShowCompleteCommand showCompleteCommand = new ShowCompleteCommand();
        mViewCommands.beforeApply(showCompleteCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showComplete();
        }

        mViewCommands.afterApply(showCompleteCommand);
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand();
        mViewCommands.beforeApply(showEmptyStateCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showEmptyState();
        }

        mViewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void showEndState() {
        // Sent when a page shorter than the page size arrives, in the same LOADING_STATE group as
        // the other loading states.
        ShowEndStateCommand showEndStateCommand = new ShowEndStateCommand();
        mViewCommands.beforeApply(showEndStateCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showEndState();
        }

        mViewCommands.afterApply(showEndStateCommand);
    }

    @Override
    public void showFooterStateMessage(ErrorInfo errorInfo) {
        // The ErrorInfo is held in the command, so it can be applied again on attach for as long
        // as the strategy keeps it.
        ShowFooterStateMessageCommand showFooterStateMessageCommand = new ShowFooterStateMessageCommand(errorInfo);
        mViewCommands.beforeApply(showFooterStateMessageCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showFooterStateMessage(errorInfo);
        }

        mViewCommands.afterApply(showFooterStateMessageCommand);
    }

    @Override
    public void showStateError(ErrorInfo errorInfo) {
        // Full-screen error for a failed first load; it sits in the LOADING_STATE group, unlike
        // showMessageError.
        ShowStateErrorCommand showStateErrorCommand = new ShowStateErrorCommand(errorInfo);
        mViewCommands.beforeApply(showStateErrorCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showStateError(errorInfo);
        }

        mViewCommands.afterApply(showStateErrorCommand);
    }

    @Override
    public void showEmptySearchState() {
        ShowEmptySearchStateCommand showEmptySearchStateCommand = new ShowEmptySearchStateCommand();
        mViewCommands.beforeApply(showEmptySearchStateCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showEmptySearchState();
        }

        mViewCommands.afterApply(showEmptySearchStateCommand);
    }

    @Override
    public void showFooterProgress() {
        // Footer spinner for an appended page, in the same LOADING_STATE group as the footer error
        // message.
        ShowFooterProgressCommand showFooterProgressCommand = new ShowFooterProgressCommand();
        mViewCommands.beforeApply(showFooterProgressCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showFooterProgress();
        }

        mViewCommands.afterApply(showFooterProgressCommand);
    }

    @Override
    public void showRefresh(boolean flag) {
        // Uses its own REFRESHING_STATE tag, so the pull-to-refresh indicator is kept apart from
        // the loading states.
        ShowRefreshCommand showRefreshCommand = new ShowRefreshCommand(flag);
        mViewCommands.beforeApply(showRefreshCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showRefresh(flag);
        }

        mViewCommands.afterApply(showRefreshCommand);
    }

    @Override
    public void bindOrderList(List<SavedOrder> dishList) {
        // AddToEndSingleStrategy keeps only the latest bind command, so a newly attached view
        // receives the same list reference the presenter keeps changing.
        BindOrderListCommand bindOrderListCommand = new BindOrderListCommand(dishList);
        mViewCommands.beforeApply(bindOrderListCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.bindOrderList(dishList);
        }

        mViewCommands.afterApply(bindOrderListCommand);
    }

    @Override
    public void showMessageError(ErrorInfo errorInfo) {
        // Runs once: an error message is not shown again when the view is recreated.
        ShowMessageErrorCommand showMessageErrorCommand = new ShowMessageErrorCommand(errorInfo);
        mViewCommands.beforeApply(showMessageErrorCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showMessageError(errorInfo);
        }

        mViewCommands.afterApply(showMessageErrorCommand);
    }

    @Override
    public void notifyItemsAdded(int startPosition, int count) {
        // Adapter notifications run once. A recreated view gets the current contents through the
        // replayed bind command instead.
        NotifyItemsAddedCommand notifyItemsAddedCommand = new NotifyItemsAddedCommand(startPosition, count);
        mViewCommands.beforeApply(notifyItemsAddedCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.notifyItemsAdded(startPosition, count);
        }

        mViewCommands.afterApply(notifyItemsAddedCommand);
    }

    @Override
    public void notifyItemsRemoved(int count) {
        // Carries only a count: the view learns how many items left, not which ones.
        NotifyItemsRemovedCommand notifyItemsRemovedCommand = new NotifyItemsRemovedCommand(count);
        mViewCommands.beforeApply(notifyItemsRemovedCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.notifyItemsRemoved(count);
        }

        mViewCommands.afterApply(notifyItemsRemovedCommand);
    }

    @Override
    public void goToOrderScreen() {
        // Runs once, so navigating to the order screen is not repeated when a view attaches again.
        GoToOrderScreenCommand goToOrderScreenCommand = new GoToOrderScreenCommand();
        mViewCommands.beforeApply(goToOrderScreenCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.goToOrderScreen();
        }

        mViewCommands.afterApply(goToOrderScreenCommand);
    }

    @Override
    public void showStartDateFilter(Date date) {
        // Filter texts use AddToEndSingleStrategy, so only the latest start date is replayed to a
        // new view.
        ShowStartDateFilterCommand showStartDateFilterCommand = new ShowStartDateFilterCommand(date);
        mViewCommands.beforeApply(showStartDateFilterCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showStartDateFilter(date);
        }

        mViewCommands.afterApply(showStartDateFilterCommand);
    }

    @Override
    public void showEndDateFilter(Date date) {
        // Same rule as the start filter: only the latest end date is kept for replay.
        ShowEndDateFilterCommand showEndDateFilterCommand = new ShowEndDateFilterCommand(date);
        mViewCommands.beforeApply(showEndDateFilterCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showEndDateFilter(date);
        }

        mViewCommands.afterApply(showEndDateFilterCommand);
    }

    @Override
    public void showStartDatePickerDialog(Date date) {
        // Dialog requests run once, so a recreated view does not reopen the picker.
        ShowStartDatePickerDialogCommand showStartDatePickerDialogCommand = new ShowStartDatePickerDialogCommand(date);
        mViewCommands.beforeApply(showStartDatePickerDialogCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showStartDatePickerDialog(date);
        }

        mViewCommands.afterApply(showStartDatePickerDialogCommand);
    }

    @Override
    public void showEndDatePickerDialog(Date date) {
        ShowEndDatePickerDialogCommand showEndDatePickerDialogCommand = new ShowEndDatePickerDialogCommand(date);
        mViewCommands.beforeApply(showEndDatePickerDialogCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView mView : mViews) {
            mView.showEndDatePickerDialog(date);
        }

        mViewCommands.afterApply(showEndDatePickerDialogCommand);
    }

    /**
     * Command for showProgress. LOADING_STATE comes from OrdersHistoryView, which the outer class
     * implements, and the tag and strategy match the interface annotation.
     */
    public class ShowProgressCommand extends ViewCommand<OrdersHistoryView> {
        ShowProgressCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showProgress();
        }
    }

    public class ShowCompleteCommand extends ViewCommand<OrdersHistoryView> {
        ShowCompleteCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showComplete();
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<OrdersHistoryView> {
        ShowEmptyStateCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEmptyState();
        }
    }

    public class ShowEndStateCommand extends ViewCommand<OrdersHistoryView> {
        ShowEndStateCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEndState();
        }
    }

    /**
     * Holds the ErrorInfo given at call time, so the command can apply it later without the
     * presenter.
     */
    public class ShowFooterStateMessageCommand extends ViewCommand<OrdersHistoryView> {
        public final ErrorInfo errorInfo;

        ShowFooterStateMessageCommand(ErrorInfo errorInfo) {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showFooterStateMessage(errorInfo);
        }
    }

    public class ShowStateErrorCommand extends ViewCommand<OrdersHistoryView> {
        public final ErrorInfo errorInfo;

        ShowStateErrorCommand(ErrorInfo errorInfo) {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showStateError(errorInfo);
        }
    }

    /**
     * Built only when showEmptySearchState is called; it uses the same LOADING_STATE tag and
     * strategy as the other loading states.
     */
    public class ShowEmptySearchStateCommand extends ViewCommand<OrdersHistoryView> {
        ShowEmptySearchStateCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEmptySearchState();
        }
    }

    public class ShowFooterProgressCommand extends ViewCommand<OrdersHistoryView> {
        ShowFooterProgressCommand() {
            super(LOADING_STATE, SingleStateByTagStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showFooterProgress();
        }
    }

    /**
     * REFRESHING_STATE keeps this command apart from the loading commands under the same strategy.
     */
    public class ShowRefreshCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean refresh;

        ShowRefreshCommand(boolean refresh) {
            super(REFRESHING_STATE, SingleStateByTagStrategy.class);
            this.refresh = refresh;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showRefresh(refresh);
        }
    }

    /**
     * The tag is the method name, matching the interface annotation, which sets no tag.
     */
    public class BindOrderListCommand extends ViewCommand<OrdersHistoryView> {
        public final List<SavedOrder> dishList;

        BindOrderListCommand(List<SavedOrder> dishList) {
            super("bindOrderList", AddToEndSingleStrategy.class);
            this.dishList = dishList;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.bindOrderList(dishList);
        }
    }

    /**
     * OneExecutionStateStrategy removes this command after it runs on attached views.
     */
    public class ShowMessageErrorCommand extends ViewCommand<OrdersHistoryView> {
        public final ErrorInfo errorInfo;

        ShowMessageErrorCommand(ErrorInfo errorInfo) {
            super("showMessageError", OneExecutionStateStrategy.class);
            this.errorInfo = errorInfo;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showMessageError(errorInfo);
        }
    }

    /**
     * Position and count are fixed when the call is made, so the command reports the change as it
     * was then.
     */
    public class NotifyItemsAddedCommand extends ViewCommand<OrdersHistoryView> {
        public final int startPosition;
        public final int count;

        NotifyItemsAddedCommand(int startPosition, int count) {
            super("notifyItemsAdded", OneExecutionStateStrategy.class);
            this.startPosition = startPosition;
            this.count = count;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.notifyItemsAdded(startPosition, count);
        }
    }

    public class NotifyItemsRemovedCommand extends ViewCommand<OrdersHistoryView> {
        public final int count;

        NotifyItemsRemovedCommand(int count) {
            super("notifyItemsRemoved", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.notifyItemsRemoved(count);
        }
    }

    /**
     * Takes no arguments; it only triggers navigation once.
     */
    public class GoToOrderScreenCommand extends ViewCommand<OrdersHistoryView> {
        GoToOrderScreenCommand() {
            super("goToOrderScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.goToOrderScreen();
        }
    }

    /**
     * Holds the start date for replay; each new call replaces the earlier command under
     * AddToEndSingleStrategy.
     */
    public class ShowStartDateFilterCommand extends ViewCommand<OrdersHistoryView> {
        public final Date date;

        ShowStartDateFilterCommand(Date date) {
            super("showStartDateFilter", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showStartDateFilter(date);
        }
    }

    public class ShowEndDateFilterCommand extends ViewCommand<OrdersHistoryView> {
        public final Date date;

        ShowEndDateFilterCommand(Date date) {
            super("showEndDateFilter", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEndDateFilter(date);
        }
    }

    /**
     * The date is the one the dialog should start from and may be null when no start date is
     * picked yet.
     */
    public class ShowStartDatePickerDialogCommand extends ViewCommand<OrdersHistoryView> {
        public final Date date;

        ShowStartDatePickerDialogCommand(Date date) {
            super("showStartDatePickerDialog", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showStartDatePickerDialog(date);
        }
    }

    /**
     * The date may be null when no end date is picked yet; it is passed to the view unchanged.
     */
    public class ShowEndDatePickerDialogCommand extends ViewCommand<OrdersHistoryView> {
        public final Date date;

        ShowEndDatePickerDialogCommand(Date date) {
            super("showEndDatePickerDialog", OneExecutionStateStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEndDatePickerDialog(date);
        }
    }
}
