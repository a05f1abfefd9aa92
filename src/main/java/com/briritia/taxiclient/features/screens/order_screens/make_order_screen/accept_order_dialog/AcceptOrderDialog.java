/*
 * A confirmation dialog that shows the calculated trip cost for an order and lets the user accept
 * it. newInstance puts the order into the fragment arguments. providePresenter reads it back to
 * build the presenter, which starts calculating the cost at once and drives the progress, result
 * and error states below. Pressing OK asks the presenter to return the order, which then reaches
 * the listener passed to setOnOrderAcceptedListener. That listener has to be set before the user
 * can press OK.
 */
package com.briritia.taxiclient.features.screens.order_screens.make_order_screen.accept_order_dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.models.money.BYNMoney;
import com.briritia.taxiclient.repositories.order.models.order.OrderModel;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.views.binders.SimpleProgressViewBinder;

public class AcceptOrderDialog extends MvpAppCompatDialogFragment implements AcceptOrderView {

    @InjectPresenter
    AcceptOrderPresenter presenter;

    public static final String TAG = "accept_order_dialog";

    private static final String ORDER = "order";

    private OnOrderAcceptedListener onOrderAcceptedListener;
    private View btnOk;
    private TextView tvCost;

    private SimpleProgressViewBinder progressViewBinder;

    /**
     * The order travels as a Serializable in the arguments Bundle, so it is still there when
     * Android re-creates the fragment.
     */
    public static AcceptOrderDialog newInstance(final OrderModel orderModel) {
        Bundle args = new Bundle();
        args.putSerializable(ORDER, orderModel);

        AcceptOrderDialog fragment = new AcceptOrderDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    AcceptOrderPresenter providePresenter(){
        // getArguments() holds the order only when the dialog was created through newInstance.
        final OrderModel orderModel = (OrderModel) getArguments().getSerializable(ORDER);
        return new AcceptOrderPresenter(orderModel);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Cancel only dismisses the dialog and never calls the listener. OK is handed to the
        // presenter, so the listener gets the order, with its price already set, through
        // goBackWithResult.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.trip_cost)
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dismiss())
                .setPositiveButton(R.string.okay, (dialogInterface, i) -> presenter.onOkButtonClicked())
                .create();

        View view = View.inflate(getContext(), R.layout.fragment_dialog_order_cost, null);

        progressViewBinder = new SimpleProgressViewBinder(view);
        // Try again reruns the whole cost calculation in the presenter, which starts again from
        // showProgress.
        progressViewBinder.setTryAgainButtonOnClickListener(v -> presenter.calculateCost());

        tvCost = view.findViewById(R.id.tv_cost);
        dialog.setView(view);

        // show() comes before getButton because AlertDialog creates its buttons only when it is
        // shown, and btnOk would be null if this order were swapped.
        dialog.show();
        btnOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProgress() {
        // OK stays disabled while the price is unknown or failed, so an unpriced order cannot be
        // accepted.
        btnOk.setEnabled(false);
        tvCost.setVisibility(View.GONE);
        progressViewBinder.showProgress();
    }

    @Override
    public void showComplete(BYNMoney cost, BYNMoney costWithoutCampaign) {
        btnOk.setEnabled(true);
        tvCost.setVisibility(View.VISIBLE);

        Resources resources = getContext().getResources();

        StringBuilder price = new StringBuilder();
        int rubles = cost.getRubles();

        if (rubles > 0){
            price.append(resources.getQuantityString(R.plurals.rouble, rubles, rubles));
        }
        int capecks = cost.getPenny();
        if (capecks > 0){
            price.append(" ").append(getContext().getResources().getQuantityString(R.plurals.penny, capecks, capecks));
        }

        price.append(" ")
                .append(resources.getString(R.string.in_city_area))
                .append("\n\n").append(resources.getString(R.string.site_link));


        tvCost.setText(price.toString());

        progressViewBinder.goneAll();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        btnOk.setEnabled(false);
        tvCost.setVisibility(View.GONE);
        // The error handler is given a callback that shows the message in the progress area, where
        // the try-again button is also set up.
        errorInfo.handleError(getActivity(), m -> progressViewBinder.showMessage(m, true));
    }

    @Override
    public void goBackWithResult(OrderModel orderModel) {
        onOrderAcceptedListener.onOrderAccepted(orderModel);
    }

    public void setOnOrderAcceptedListener(OnOrderAcceptedListener onOrderAcceptedListener) {
        this.onOrderAcceptedListener = onOrderAcceptedListener;
    }
}
