/*
 * Shows an order sync error with two actions, retry and go back, and hands both to the injected
 * presenter. The ErrorInfo travels in the fragment arguments: newInstance stores it, and
 * onViewCreated reads it back, has it resolve a message and puts that message into a string
 * template. Create the fragment through newInstance, because getErrorInfo reads arguments that
 * only newInstance sets.
 */
package com.briritia.taxiclient.features.screens.order_screens.sync_error_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.utils.errors.ErrorInfo;

/**
 * Screen which shows an error TextView and allows to restore the order status.
 */
public class ErrorSyncStateFragment extends MvpAppCompatFragment implements ErrorSyncStateView {
    /**
     * Arguments key that newInstance and getErrorInfo share.
     */
    private static final String ERROR = "error";

    /**
     * Package-private so the presenter binder in this package can assign the field.
     */
    @InjectPresenter
    ErrorSyncStatePresenter presenter;

    private View btnRetry;
    private View btnToOrder;

    private TextView tvError;

    public static ErrorSyncStateFragment newInstance(ErrorInfo errorInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ERROR, errorInfo);

        ErrorSyncStateFragment fragment = new ErrorSyncStateFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private ErrorInfo getErrorInfo() {
        // Relies on ErrorInfo being Serializable, and throws if the fragment was built without
        // arguments.
        return (ErrorInfo) getArguments().getSerializable(ERROR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_error_sync_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(R.string.order);

        // The text view is looked up and filled only when handleError calls back with a message.
        getErrorInfo().handleError(getActivity(), errorMessage -> {
            String errorTemplate = getString(R.string.sync_error_message_template, errorMessage);
            tvError = view.findViewById(R.id.tv_error);
            tvError.setText(errorTemplate);
        });

        btnRetry = view.findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(v -> presenter.restoreOrderState());

        btnToOrder = view.findViewById(R.id.btn_back);
        btnToOrder.setOnClickListener(v -> presenter.backToOrder());
    }
}
