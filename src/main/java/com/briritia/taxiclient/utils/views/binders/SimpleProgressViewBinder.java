package com.briritia.taxiclient.utils.views.binders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briritia.taxiclient.R;

/**
 * Drives the progress, message and try-again views of the simple progress-state layout, which has
 * no empty image. All three ids must exist in the view.
 */
public class SimpleProgressViewBinder {

    private ProgressBar progressBar;
    private TextView tvMessage;
    private View btnTryAgain;

    public SimpleProgressViewBinder(View view) {
        this.progressBar = view.findViewById(R.id.psv_progress_bar);
        this.tvMessage = view.findViewById(R.id.psv_tv_message);
        this.btnTryAgain = view.findViewById(R.id.psv_btn_action);
    }

    public void setTryAgainButtonOnClickListener(View.OnClickListener listener) {
        btnTryAgain.setOnClickListener(listener);
    }

    public void hideAll() {
        progressBar.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike hideAll, frees the space the views took.
     */
    public void goneAll() {
        progressBar.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
    }

    /**
     * Shows the message without the try-again button.
     */
    public void showMessage(String messageStr) {
        showMessage(messageStr, false);
    }

    public void showMessage(int messageId, boolean tryAgain) {
        // The string id is resolved through the progress bar's Context.
        showMessage(progressBar.getContext().getString(messageId), tryAgain);
    }

    public void showMessage(String messageStr, boolean tryAgain) {
        progressBar.setVisibility(View.INVISIBLE);

        tvMessage.setVisibility(View.VISIBLE);
        // A null message keeps the text already shown but still makes it visible.
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }

        btnTryAgain.setVisibility(tryAgain ? View.VISIBLE : View.GONE);
    }

    public void showProgress() {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
    }
}
