/*
 * Shows one state of a progress-state layout at a time: a spinning bar while loading, or a message
 * with an optional try-again button, and can hide or remove the whole area. Each state method sets
 * all four views, so the states may follow one another in any order.
 */
package com.briritia.taxiclient.utils.views.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briritia.taxiclient.R;

/**
 * Drives the progress, message, try-again and empty-image views of an included progress-state
 * layout. All four ids must exist in the view.
 */
public class ProgressViewBinder {

    private ProgressBar progressBar;
    private TextView tvMessage;
    private View btnTryAgain;
    private ImageView ivEmpty;

    /**
     * If the view lacks one of the ids, that field stays null and the first call touching it
     * throws NullPointerException.
     */
    public ProgressViewBinder(View view) {
        this.progressBar = view.findViewById(R.id.psv_progress_bar);
        this.tvMessage = view.findViewById(R.id.psv_tv_message);
        this.btnTryAgain = view.findViewById(R.id.psv_btn_action);
        this.ivEmpty = view.findViewById(R.id.psv_iv_empty);
    }

    public void setTryAgainButtonOnClickListener(View.OnClickListener listener) {
        btnTryAgain.setOnClickListener(listener);
    }

    public void hideAll() {
        progressBar.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
        ivEmpty.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike hideAll, frees the space the views took.
     */
    public void goneAll() {
        progressBar.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);
    }

    public void showMessage(String messageStr, boolean tryAgain) {
        progressBar.setVisibility(View.INVISIBLE);
        // The bar keeps its space as INVISIBLE, while the empty image leaves the layout.
        ivEmpty.setVisibility(View.GONE);

        tvMessage.setVisibility(View.VISIBLE);
        // A null message keeps the text set last, so showMessage(null, true) shows the previous
        // text again with the button.
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }

        btnTryAgain.setVisibility(tryAgain ? View.VISIBLE : View.GONE);
    }

    public void showProgress() {
        // Set on every call, so the bar spins rather than showing a fixed level.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
        ivEmpty.setVisibility(View.INVISIBLE);
    }
}
