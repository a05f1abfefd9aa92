/*
 * Shows the terms-of-use text in an alert dialog with accept and reject buttons, and loads that
 * text through OfferPresenter. onCreateDialog builds the dialog and its content view. The
 * presenter then drives it through showProgress, onOfferLoaded or onOfferLoadingError, and the
 * try-again button sends control back to the presenter. Acceptance is reported only through the
 * callback given to setOfferResultCallback.
 */
package com.briritia.taxiclient.features.screens.auth_screens.offer_screen;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.views.binders.ProgressViewBinder;

public class OfferDialogFragment extends MvpAppCompatDialogFragment implements OfferView {

    public static final String TAG = "OfferDialogFragment";

    private TextView tvOffer;
    private OfferResultCallback offerResultCallback;
    private ProgressViewBinder progressViewBinder;

    @InjectPresenter
    OfferPresenter presenter;

    public void setOfferResultCallback(OfferResultCallback offerResultCallback) {
        this.offerResultCallback = offerResultCallback;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle(R.string.terms_of_use);
        builder
                .setNegativeButton(R.string.reject, (dialog, which) -> {
                    dismiss();
                });

        builder
                .setPositiveButton(R.string.accept, (dialog, which) -> {
                    // Needs setOfferResultCallback to have been called first, since the callback
                    // is invoked with no null check.
                    offerResultCallback.onOfferAccepted();
                });
        
        // The views are found here, so the view methods below depend on onCreateDialog having
        // already set tvOffer and progressViewBinder.
        View view = View.inflate(getContext(), R.layout.fragment_dialog_offer, null);
        tvOffer = view.findViewById(R.id.tv_offer);
        progressViewBinder = new ProgressViewBinder(view);
        progressViewBinder.setTryAgainButtonOnClickListener(
                v -> presenter.onTryAgainButtonClicked());
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void showProgress() {
        progressViewBinder.showProgress();
    }

    @Override
    public void onOfferLoaded(String text) {
        progressViewBinder.hideAll();
        // The text is parsed as HTML, and the link movement method makes its anchors tappable
        // inside the TextView.
        tvOffer.setText(Html.fromHtml(text));
        tvOffer.setLinksClickable(true);
        tvOffer.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onOfferLoadingError(ErrorInfo errorInfo) {
        errorInfo.handleError(getActivity(),
                message -> progressViewBinder.showMessage(message, true));
    }
}
