/*
 * Sign-in form shown in a window so the user can sign in again after an unauthorized response. It
 * sends the phone and password to RetrySignInPresenter and shows the presenter's start, progress
 * and error states. On success it returns RESULT_CODE_SIGN_IN_SUCCESS, which tells
 * RetrySignInFragment to run its retry.
 */
package com.briritia.taxiclient.utils.errors.retry_sign_in.screen;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.briritia.taxiclient.R;
import com.briritia.taxiclient.utils.errors.ErrorInfo;
import com.briritia.taxiclient.utils.views.binders.SimpleProgressViewBinder;

public class RetrySignInActivity extends MvpAppCompatActivity implements RetrySignInView {

    /**
     * RetrySignInFragment compares the returned result code against this value.
     */
    public static final int RESULT_CODE_SIGN_IN_SUCCESS = 1;

    private EditText etPhoneNumber;
    private EditText etPassword;
    private View btnSignIn;

    private SimpleProgressViewBinder progressViewBinder;

    @InjectPresenter
    RetrySignInPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(this, R.layout.activity_retry_sign_in, null);
        setContentView(view);
        // The width fills the window and the height fits the form.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setTitle(R.string.sign_in);

        etPhoneNumber = view.findViewById(R.id.et_phone_number);
        etPassword = view.findViewById(R.id.et_password);
        btnSignIn = view.findViewById(R.id.btn_sign_in);

        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            signIn();

            // Returning true consumes every editor action on the password field, so any action
            // submits the form.
            return true;
        });

        btnSignIn.setOnClickListener(v -> signIn());

        progressViewBinder = new SimpleProgressViewBinder(view);
    }

    @Override
    public void onRetrySuccess() {
        setResult(RESULT_CODE_SIGN_IN_SUCCESS);
        finish();
    }

    @Override
    public void showStart() {
        setViewsEnabled(true);

        progressViewBinder.hideAll();
    }

    @Override
    public void showProgress() {
        setViewsEnabled(false);

        progressViewBinder.showProgress();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        setViewsEnabled(true);

        // Fields are re-enabled first; the resolved text then goes to
        // progressViewBinder.showMessage.
        errorInfo.handleError(this, progressViewBinder::showMessage);
    }

    private void setViewsEnabled(boolean enabled) {
        etPhoneNumber.setEnabled(enabled);
        etPassword.setEnabled(enabled);
        btnSignIn.setEnabled(enabled);
    }

    /**
     * Reads both fields exactly as entered; no trimming or checks happen here.
     */
    private void signIn() {
        presenter.signIn(etPhoneNumber.getText().toString(), etPassword.getText().toString());
    }
}
