/*
 * Turns a failure into something a screen can show: a string resource id or a server message, plus
 * an optional Cause. The Throwable constructors classify the error once, in a fixed order:
 * validation errors first, then HTTP errors through handleServerError, then known network and app
 * exceptions, and finally unexpected_error. Later, handleError either passes the resolved text to
 * an ErrorHandlerFunction or, for an unauthorized response, opens the retry sign-in flow with the
 * stored RetryFunction.
 */
package com.briritia.taxiclient.utils.errors;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.briritia.taxiclient.R;
import com.briritia.taxiclient.dataset.network.directions.RouteNotFoundException;
import com.briritia.taxiclient.utils.errors.exceptions.FakeException;
import com.briritia.taxiclient.utils.errors.exceptions.PermissionException;
import com.briritia.taxiclient.utils.errors.retry_sign_in.RetryFunction;
import com.briritia.taxiclient.utils.errors.retry_sign_in.RetrySignInErrorHandler;
import com.briritia.taxiclient.utils.validator.ValidateError;
import com.briritia.taxiclient.utils.validator.ValidateException;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorInfo implements Serializable{

    private static final String MESSAGE_SMS_WAIT = "security.sms.wait";
    private static final String MESSAGE_NEED_RELEASE_ORDER = "client.release-order";

    /**
     * Default resource; getMessage reads it whenever message is empty.
     */
    protected int messageResId = R.string.unexpected_error;
    protected String message;
    protected Cause cause;

    private boolean handleUnauthorizedError = true;
    /**
     * Transient, so it is not serialized; a deserialized copy holds null here, and a later
     * successful sign-in then retries nothing.
     */
    private transient RetryFunction retryFunction;

    public ErrorInfo(final int messageResId) {
        this.messageResId = messageResId;
    }

    public ErrorInfo(final String message) {
        this.message = message;
    }

    public ErrorInfo(String message, Cause cause) {
        this.message = message;
        this.cause = cause;
    }

    public ErrorInfo(Throwable e) {
        this(e, (RetryFunction) null);
    }

    public ErrorInfo(Throwable e, RetryFunction retryFunction) {
        this(e, retryFunction, true);
    }

    public ErrorInfo(Throwable e, boolean handleUnauthorizedError) {
        this(e, null, handleUnauthorizedError);
    }

    /**
     * Passing false makes an UNAUTHORIZED cause fall through to the plain message path in
     * handleError.
     */
    public ErrorInfo(Throwable throwable, RetryFunction retryFunction, boolean handleUnauthorizedError) {
        this.retryFunction = retryFunction;
        this.handleUnauthorizedError = handleUnauthorizedError;

        if (throwable instanceof ValidateException) {
            // Expects at least one validate error; only the first one's message id is kept.
            messageResId = ((ValidateException) throwable).getValidateErrors().get(0).getMessage().getErrorMessageId();
        } else if (handleServerError(throwable))  {
            // message and cause are already set by handleServerError
        } else if (throwable instanceof PermissionException) {
            messageResId = R.string.dont_have_permission;
        } else if (throwable instanceof UnknownHostException) {
            messageResId = R.string.server_connection_find_error;
        } else if (throwable instanceof SocketTimeoutException) {
            messageResId = R.string.server_timeout_error;
        } else if (throwable instanceof NullPointerException) {
            throwable.printStackTrace();
            logExceptionForAnalytics(throwable);
            messageResId = R.string.internal_app_error;
        } else if (throwable instanceof FakeException) {
            messageResId = R.string.fake_error;
        } else if (throwable instanceof RouteNotFoundException) {
            messageResId = R.string.can_not_to_build_path;
        } else if (throwable instanceof ConnectException) {
            messageResId = R.string.connection_error;
        } else {
            throwable.printStackTrace();
            logExceptionForAnalytics(throwable);
            messageResId = R.string.unexpected_error;
        }
    }

    public Cause getCause() {
        return cause;
    }

    /**
     * A non-empty server message wins over the resource, so a 401 whose body has an empty message
     * shows unexpected_error.
     */
    private String getMessage(Context context) {
        if (TextUtils.isEmpty(message)) {
            return context.getResources().getString(messageResId);
        } else {
            return message;
        }
    }

    public void handleError(Activity activity, ErrorHandlerFunction errorHandlerFunction) {
        // While the flag is set, unauthorized errors never reach errorHandlerFunction; the sign-in
        // screen opens instead of a message.
        if (cause == Cause.UNAUTHORIZED && handleUnauthorizedError) {
            handleUnauthorizedError(activity);
        } else {
            errorHandlerFunction.handleError(getMessage(activity));
        }
    }

    protected void handleUnauthorizedError(Activity activity) {
        RetrySignInErrorHandler retrySignInErrorHandler = new RetrySignInErrorHandler(activity);
        retrySignInErrorHandler.handleError(retryFunction);
    }

    /**
     * Returns true for any HttpException, whether or not a body was parsed, so the constructor
     * stops classifying at that point.
     */
    protected boolean handleServerError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            ErrorResponse errorResponse = ErrorResponse.fromHttpException((HttpException) throwable);

            if (errorResponse != null) {
                // The error code checks below run after this and override it: a 401 whose error is
                // security.sms.wait ends with cause SMS_WAIT.
                if (errorResponse.getStatus() == 401) {
                    cause = Cause.UNAUTHORIZED;
                }

                this.message = errorResponse.getMessage();

                if (TextUtils.equals(MESSAGE_SMS_WAIT, errorResponse.getError())) {
                    cause = Cause.SMS_WAIT;
                } else if (TextUtils.equals(MESSAGE_NEED_RELEASE_ORDER, errorResponse.getError())) {
                    cause = Cause.NEED_RELEASE_ORDER;
                }

                return true;
            } else {
                logExceptionForAnalytics(throwable);
                // With no parsed response, message stays null, so getMessage shows this resource.
                messageResId = R.string.unexpected_server_error_message;
            }

            return true;
        }

        return false;
    }

    private void logExceptionForAnalytics(Throwable throwable) {
    }
}
