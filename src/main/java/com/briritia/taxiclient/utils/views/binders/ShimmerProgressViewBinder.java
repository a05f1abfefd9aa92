/*
 * Drives one status area that switches between a shimmer placeholder, a spinner, and a message
 * with an optional image and a retry button. Each show or hide method sets the visibility of every
 * view it holds, so only the last call decides what is shown. Every message overload ends in the
 * String version, and resource ids are resolved through the progress bar's context. The shimmer
 * view is optional and is null-checked at each use.
 */
package com.briritia.taxiclient.utils.views.binders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briritia.taxiclient.R;

public class ShimmerProgressViewBinder {

    /**
     * Sentinel meaning no image; passing it removes the image view from the layout instead of
     * setting a resource.
     */
    private static final int NO_DRAWABLE = -1;

    private ProgressBar progressBar;
    private TextView tvMessage;
    private View btnTryAgain;
    private ImageView ivEmpty;
    private View shimmerView;

    /**
     * Looks up each view by id inside the given layout. The shimmer view is the only one the other
     * methods tolerate being null.
     */
    public ShimmerProgressViewBinder(View view) {
        this.progressBar = view.findViewById(R.id.psv_progress_bar);
        this.tvMessage = view.findViewById(R.id.psv_tv_message);
        this.btnTryAgain = view.findViewById(R.id.psv_btn_action);
        this.ivEmpty = view.findViewById(R.id.psv_iv_empty);
        this.shimmerView = view.findViewById(R.id.psv_top_loading_views);
    }

    // shimmerView stays null when built from this constructor
    public ShimmerProgressViewBinder(ProgressBar progressBar, TextView tvMessage,
                                     View btnTryAgain, ImageView ivEmpty) {
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
        this.btnTryAgain = btnTryAgain;
        this.ivEmpty = ivEmpty;
    }

    public void setTryAgainButtonOnClickListener(View.OnClickListener listener) {
        btnTryAgain.setOnClickListener(listener);
    }

    public void hideAll() {
        if (shimmerView != null) shimmerView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
        ivEmpty.setVisibility(View.INVISIBLE);
    }

    public void showMessage(int messageId, boolean tryAgain) {
        showMessage(messageId, NO_DRAWABLE, tryAgain);
    }

    public void showMessage(int messageId, int emptyDrawableId, boolean tryAgain) {
        showMessage(progressBar.getContext().getString(messageId), emptyDrawableId, tryAgain);
    }

    public void showMessage(String messageStr, boolean tryAgain) {
        showMessage(messageStr, NO_DRAWABLE, tryAgain);
    }

    public void showMessage(String messageStr, int emptyDrawableId, boolean tryAgain) {
        if (shimmerView != null) shimmerView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

        tvMessage.setVisibility(View.VISIBLE);
        // A null message keeps the previous text while the message view is still made visible.
        if (messageStr != null) {
            tvMessage.setText(messageStr);
        }

        // The image and retry button are hidden with GONE here but with INVISIBLE elsewhere, so in
        // the message state they take no layout space.
        if (emptyDrawableId != NO_DRAWABLE) {
            ivEmpty.setImageResource(emptyDrawableId);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }

        if (tryAgain) {
            btnTryAgain.setVisibility(View.VISIBLE);
        } else {
            btnTryAgain.setVisibility(View.GONE);
        }
    }

    public void showProgress() {
        if (shimmerView != null) shimmerView.setVisibility(View.INVISIBLE);
        // The bar is set to indeterminate because this class never sets a progress value.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
        ivEmpty.setVisibility(View.INVISIBLE);
    }

    /**
     * Without a shimmer view, this call leaves every view hidden, just as hideAll does.
     */
    public void showShimmerProgress() {
        if (shimmerView != null) shimmerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        tvMessage.setVisibility(View.INVISIBLE);
        btnTryAgain.setVisibility(View.INVISIBLE);
        ivEmpty.setVisibility(View.INVISIBLE);
    }

}
