/*
 * Keeps a single RetrySignInFragment, found by tag, attached to the activity and uses it to open
 * the sign-in screen with a retry callback. Constructing the handler already attaches the
 * fragment, so the constructor must be given an activity that can take fragments.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in;

import android.app.Activity;
import android.app.FragmentManager;

public class RetrySignInErrorHandler {

    private static final String FRAGMENT_TAG = "retry_sign_in_fragment";

    private RetrySignInFragment fragment;

    public RetrySignInErrorHandler(Activity activity) {
        fragment = getRetrySignInFragment(activity);
    }

    public void handleError(RetryFunction retrySuccessFunction) {
        fragment.startRetrySignInActivity(retrySuccessFunction);
    }

    private RetrySignInFragment getRetrySignInFragment(Activity activity) {
        RetrySignInFragment retrySignInFragment = findRetrySignInFragment(activity);

        if (retrySignInFragment == null) {
            retrySignInFragment = new RetrySignInFragment();

            FragmentManager fragmentManager = activity.getFragmentManager();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            fragmentManager.beginTransaction()
                    .add(retrySignInFragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached and can start an activity before
            // handleError is called.
            fragmentManager.executePendingTransactions();
        }

        return retrySignInFragment;
    }

    private RetrySignInFragment findRetrySignInFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();

        return (RetrySignInFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
    }
}
