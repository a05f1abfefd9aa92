/*
 * Shows the saved order history as a paged list with a date filter, acting as the passive view of
 * OrdersHistoryPresenter. onViewCreated finds the views and routes each gesture to a presenter
 * callback: scroll near the bottom, pull to refresh, retry buttons, search and the two date texts.
 * The presenter then drives the screen through the view methods. Two progress binders share the
 * screen: one covers the whole list area, the other sits in a footer row appended to the adapter.
 * Most state methods set the swipe layout and both binders together, so only one indicator shows
 * at a time.
 */
package com.briritia.taxiclient.features.screens.order_screens.orders_history_screen;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.drawer_screen.DrawerActivity;
import com.briritia.taxiclient.features.screens.order_screens.orders_history_screen.view.OrderHistoryAdapter;
import com.briritia.taxiclient.repositories.client.models.SavedOrder;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.views.binders.ShimmerProgressViewBinder;
import com.briritia.taxiclient.utils.views.binders.SimpleProgressViewBinder;
import com.briritia.taxiclient.utils.views.recyclerview.endless.EndlessListScrollListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class OrdersHistoryFragment extends MvpAppCompatFragment implements OrdersHistoryView {

    @InjectPresenter
    OrdersHistoryPresenter presenter;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ShimmerProgressViewBinder progressViewBinder;
    private SimpleProgressViewBinder footerProgressViewBinder;
    private View footerView;
    private OrderHistoryAdapter adapter;
    private View btnSearch;
    private TextView tvFilterFromDate;
    private TextView tvFilterToDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders_history, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        getActivity().setTitle(R.string.orders_history_toolbar_title);

        recyclerView = v.findViewById(R.id.recycler_fragment_orders_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Paging is triggered here: when the listener reports the list is near its end, the
        // presenter decides whether to load the next page.
        recyclerView.addOnScrollListener(new EndlessListScrollListener(() -> presenter.onListScrolledToBottomOffset()));
        SlideInUpAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(300);
        // A zero remove duration makes rows cleared by notifyItemsRemoved vanish at once, while
        // new rows slide in over 300 ms.
        animator.setRemoveDuration(0);
        recyclerView.setItemAnimator(animator);

        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());

        progressViewBinder = new ShimmerProgressViewBinder(v);
        progressViewBinder.setTryAgainButtonOnClickListener(view -> presenter.onLoadAgainButtonClicked());
        // Inflated without a parent because the adapter attaches it as the list footer in
        // bindOrderList; the same view is reused for every new adapter.
        footerView = View.inflate(getContext(), R.layout.partial_progress_state_simple, null);
        footerProgressViewBinder = new SimpleProgressViewBinder(footerView);
        footerProgressViewBinder.setTryAgainButtonOnClickListener(view -> presenter.onLoadAgainBottomButtonClicked());

        btnSearch = v.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(view -> presenter.onSearchButtonClicked());
        tvFilterFromDate = v.findViewById(R.id.tv_filter_from_date);
        tvFilterFromDate.setOnClickListener(view -> presenter.onFilterStartTextClicked());
        tvFilterToDate = v.findViewById(R.id.tv_filter_to_date);
        tvFilterToDate.setOnClickListener(view -> presenter.onFilterEndTextClicked());
    }

    @Override
    public void showProgress() {
        // Pull to refresh is blocked while the full-area progress shows, so a refresh cannot start
        // on top of the first load.
        swipeRefreshLayout.setEnabled(false);
        footerProgressViewBinder.hideAll();
        progressViewBinder.showProgress();
    }

    @Override
    public void showFooterProgress() {
        swipeRefreshLayout.setEnabled(true);
        progressViewBinder.hideAll();
        footerProgressViewBinder.showProgress();
    }

    @Override
    public void showRefresh(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void bindOrderList(List<SavedOrder> savedOrders) {
        // A new adapter replaces any previous one. notifyItemsRemoved and notifyItemsAdded use
        // this field, so they must not run before the first bind.
        adapter = new OrderHistoryAdapter(savedOrders);
        adapter.setOnRepeatOrderClickListener(order -> presenter.onRepeatOrderButtonClicked(order));
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        footerProgressViewBinder.hideAll();
        // Shown in the full list area with false as the second argument, whereas the error paths
        // pass true.
        progressViewBinder.showMessage(R.string.orders_not_found, false);
    }

    @Override
    public void showEmptySearchState() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        footerProgressViewBinder.hideAll();
        // Gives the same display as showEmptyState, so both cases currently look alike to the
        // user.
        progressViewBinder.showMessage(R.string.orders_not_found, false);
    }

    @Override
    public void showComplete() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        progressViewBinder.hideAll();
        footerProgressViewBinder.hideAll();
    }

    @Override
    public void showEndState() {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        progressViewBinder.hideAll();
        footerProgressViewBinder.showMessage(R.string.no_more_saved_orders, false);
        // The end message appears in the footer and fades in, so the user sees the list is
        // finished.
        animateShowingFooter();
    }

    private void animateShowingFooter() {
        // Fades the footer from invisible to fully visible over 600 ms; it is restarted on each
        // call.
        ObjectAnimator animator = ObjectAnimator.ofFloat(footerView, "alpha", 0.0f, 1.0f);
        animator.setDuration(600);
        animator.start();
    }

    @Override
    public void notifyItemsRemoved(int count) {
        // Always removes from the top, so a count of 20 clears positions 0 through 19; the
        // footer-aware call keeps the footer row in place.
        adapter.notifyItemRangeWithFooterRemoved(0, count);
    }

    @Override
    public void notifyItemsAdded(int from, int count) {
        // from is an item index in the adapter's list, so loading 10 items after 30 gives from 30
        // and count 10.
        adapter.notifyItemRangeWithFooterInserted(from, count);
    }

    @Override
    public void showStateError(ErrorInfo errorInfo) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // Errors here replace the list area with the message; true is passed, matching the retry
        // listener set on this binder.
        errorInfo.handleError(getActivity(), message -> progressViewBinder.showMessage(message, true));
        footerProgressViewBinder.hideAll();
    }

    @Override
    public void showMessageError(ErrorInfo errorInfo) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // Shows only a toast and leaves both progress binders as they were, for errors that should
        // not disturb the current list.
        errorInfo.handleError(getActivity(), message -> Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showFooterStateMessage(ErrorInfo errorInfo) {
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        // The footer message fades in like the end state, and the full-area binder is hidden so
        // only the footer reports the failure.
        errorInfo.handleError(getActivity(), message -> footerProgressViewBinder.showMessage(message, true));
        animateShowingFooter();
        progressViewBinder.hideAll();
    }

    @Override
    public void goToOrderScreen() {
        // Does nothing when the fragment is hosted by another activity.
        if (getActivity() instanceof DrawerActivity) {
            ((DrawerActivity) getActivity()).showOrderFragment();
        }
    }

    @Override
    public void showStartDateFilter(Date dateFrom) {
        // getTime() passes epoch milliseconds, which DateFormat.format accepts as a Number; the
        // day and month are zero-padded to two digits.
        String dateFormatted = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(dateFrom.getTime());
        tvFilterFromDate.setText(dateFormatted);
    }

    @Override
    public void showEndDateFilter(Date dateTo) {
        String dateFormatted = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(dateTo.getTime());
        tvFilterToDate.setText(dateFormatted);
    }

    @Override
    public void showStartDatePickerDialog(Date from) {
        showDatePickerDialog(from, (datePicker, year, month, dayOfMonth) -> {
            Calendar c = new GregorianCalendar();
            // DatePickerDialog reports a zero-based month, as Calendar.set expects, so no
            // adjustment is needed. The time of day stays at the moment the calendar was created.
            c.set(year, month, dayOfMonth);
            presenter.onStartDatePicked(c.getTime());
        });
    }

    @Override
    public void showEndDatePickerDialog(Date from) {
        showDatePickerDialog(from, (datePicker, year, month, dayOfMonth) -> {
            Calendar c = new GregorianCalendar();
            c.set(year, month, dayOfMonth);
            presenter.onEndDatePicked(c.getTime());
        });
    }

    // Opens a date picker on the given date (or today) that doesn't allow dates in the future.
    void showDatePickerDialog(Date from, DatePickerDialog.OnDateSetListener listener) {
        Calendar mcurrentDate = Calendar.getInstance();

        Date now = mcurrentDate.getTime();
        // now is read before the calendar is moved, so the maximum date below is the current
        // moment even when from lies in the past.
        mcurrentDate.setTime(from == null ? now : from);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), listener,
                mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));

        // Days after today are disabled in the picker, which keeps filter dates from lying in the
        // future.
        dialog.getDatePicker().setMaxDate(now.getTime());
        dialog.show();
    }
}
