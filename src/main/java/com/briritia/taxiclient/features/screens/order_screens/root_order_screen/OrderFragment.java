/*
 * Hosts the order flow by swapping one child fragment in a single container, one screen per order
 * stage requested by the presenter. startFragment replaces the child only when the requested
 * screen's class differs from the current one. It also shows or dismisses a payment dialog when
 * the trip needs change paid. The presenter field is filled by the MVP library through the binder.
 */
package com.briritia.taxiclient.features.screens.order_screens.root_order_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.features.screens.order_screens.change_payment_type.ChangePaymentTypeFragment;
import com.briritia.taxiclient.features.screens.order_screens.check_screen.CheckFragment;
import com.briritia.taxiclient.features.screens.order_screens.make_order_screen.MakeOrderFragment;
import com.briritia.taxiclient.features.screens.order_screens.order_accepted_screens.order_accepted_screen.OrderAcceptedFragment;
import com.briritia.taxiclient.features.screens.order_screens.order_wait_screen.WaitDriverFragment;
import com.briritia.taxiclient.features.screens.order_screens.restoring_state_screen.RestoringStateFragment;
import com.briritia.taxiclient.features.screens.order_screens.sync_error_screen.ErrorSyncStateFragment;
import com.briritia.taxiclient.features.screens.order_screens.trip_status_screen.TripStatusFragment;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.repositories.order.models.order.PaymentType;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

import timber.log.Timber;

public class OrderFragment extends MvpAppCompatFragment implements OrderView {

    @InjectPresenter
    OrderPresenter presenter;

    /**
     * Tracks the payment dialog this fragment opened, so it can be dismissed later and not shown
     * twice.
     */
    private ChangePaymentTypeFragment needShowPaymentDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(int error) {

    }

    @Override
    public void showWaitingDriverScreen(OrderModel order) {
        startFragment(WaitDriverFragment.Companion.newInstance(order));
    }

    @Override
    public void showMakeOrderScreen(boolean isOrderCanceled, boolean reloadLocation, OrderModel lastOrder) {
        startFragment(MakeOrderFragment.Companion.newInstance(isOrderCanceled, reloadLocation, lastOrder));
    }

    @Override
    public void showAcceptedDriverScreen(OrderModel order) {
        startFragment(OrderAcceptedFragment.Companion.newInstance(order, false));
    }

    @Override
    public void showDriverArrivedScreen(OrderModel order) {
        startFragment(OrderAcceptedFragment.Companion.newInstance(order, true));
    }

    @Override
    public void showConfirmedDriverScreen(OrderModel order) {
        // If the accepted screen is already shown, its model is updated in place. startFragment
        // would ignore a second instance of the same class. The toast appears in both branches.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_order_container);
        // Compares exact classes, so a subclass of OrderAcceptedFragment would not count as a
        // match.
        if (fragment != null && fragment.getClass() == OrderAcceptedFragment.class) {
            ((OrderAcceptedFragment) fragment).updateOrderModel(order);
        } else {
            startFragment(OrderAcceptedFragment.Companion.newInstance(order, false));
        }

        Toast.makeText(getContext(), R.string.confirmed_car, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTripStatusScreen(OrderModel order) {
        startFragment(TripStatusFragment.Companion.newInstance(order));

        // The dialog opens only when payment exists and its type is NEED_CHANGE.
        if (order.getPayment() != null && order.getPayment().getType() == PaymentType.NEED_CHANGE) {
            changeNeedChangePaymentDialog(true);
        }
    }

    @Override
    public void showTripEndedScreen(OrderModel order) {
        // Any open payment dialog is dismissed before the check screen replaces the trip screen.
        changeNeedChangePaymentDialog(false);
        startFragment(CheckFragment.Companion.newInstance(order));
    }

    @Override
    public void showRestoringTripState() {
        startFragment(new RestoringStateFragment());
    }

    @Override
    public void showFailedSyncTripState(ErrorInfo errorInfo) {
        startFragment(ErrorSyncStateFragment.newInstance(errorInfo));
    }

    private void startFragment(Fragment fragment) {
        // Only the class is compared. A new instance of the current class is dropped even if it
        // carries a different order.
        Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.fragment_order_container);

        if (currentFragment == null || currentFragment.getClass() != fragment.getClass()) {
            // commitNow applies the replace at once, so a later findFragmentById in the same call
            // sees the new child.
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.alpha_appear_animation, R.anim.alpha_disappear_animation)
                    .replace(R.id.fragment_order_container, fragment)
                    .commitNow();
        }
    }

    @Override
    public void changeNeedChangePaymentDialog(Boolean visible) {
        Timber.d("changeNeedChangePaymentDialog %s", visible);
        if (visible) {
            // Only a visible stored dialog blocks a new one. Otherwise the field is overwritten
            // with a fresh dialog.
            if (needShowPaymentDialog != null && needShowPaymentDialog.isVisible()) {
                Timber.d("changeNeedChangePaymentDialog. already showed");
                return;
            }

            needShowPaymentDialog = ChangePaymentTypeFragment.Companion.newInstance(ChangePaymentTypeFragment.TYPE_NEED_CHANGE);
            needShowPaymentDialog.show(getChildFragmentManager(), "choose_payment");
        } else {
            dismissNeedPaymentDialogIfNeed();
        }
    }

    private void dismissNeedPaymentDialogIfNeed() {
        // Clearing the field after dismiss lets the next show request build a new dialog.
        if (needShowPaymentDialog != null) {
            needShowPaymentDialog.dismiss();
            needShowPaymentDialog = null;
        }
    }
}
