/*
 * Headless fragment that starts RetrySignInActivity and runs the stored RetryFunction when that
 * activity returns the success code.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.briritia.taxiclient.utils.errors.retry_sign_in.screen.RetrySignInActivity;

public class RetrySignInFragment extends Fragment {

    private RetryFunction retrySuccessFunction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps retrySuccessFunction across configuration changes, so the
        // result still reaches the callback.
        setRetainInstance(true);
    }

    public void startRetrySignInActivity(RetryFunction retrySuccessFunction) {
        this.retrySuccessFunction = retrySuccessFunction;

        Intent intent = new Intent(getActivity(), RetrySignInActivity.class);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; any other result code, such as a cancelled screen,
        // skips the retry.
        if (resultCode == RetrySignInActivity.RESULT_CODE_SIGN_IN_SUCCESS) {
            if (retrySuccessFunction != null) {
                retrySuccessFunction.retry();
            }
        }
    }
}
