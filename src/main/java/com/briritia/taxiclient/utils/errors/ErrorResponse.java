package com.briritia.taxiclient.utils.errors;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The server's error body: {"status":401,"error":"security.sms.wait","message":"..."}. error is a
 * code for the app, message is text for the user.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Reads the error body of the exception's response. Gives null when there is no body or it is
     * not such an object. The body can be read only once.
     */
    public static ErrorResponse fromHttpException(HttpException exception) {
        Response<?> response = exception.response();
        if (response == null) {
            return null;
        }

        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return null;
        }

        try {
            return new Gson().fromJson(errorBody.string(), ErrorResponse.class);
        } catch (IOException | JsonParseException e) {
            return null;
        }
    }

    public int getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
