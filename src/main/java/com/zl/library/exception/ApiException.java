/*
 * Turns any Throwable from a network call into an ApiException that carries a numeric code and a
 * display message. handleException tests the exception type in a fixed order and builds the result
 * in one branch. HTTP errors keep the server's status code. Connection failures share
 * TIMEOUT_ERROR, while null, SSL, cast and parsing failures get their own codes. Anything
 * unmatched becomes UNKNOWN.
 */
package com.zl.library.exception;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ApiException extends Exception {
    public static final int TIMEOUT_ERROR = 1001;
    public static final int CAST_ERROR = 1004;
    public static final int PARSE_ERROR = 1005;
    public static final int NULL_POINTER_EXCEPTION = 1002;
    public static final int SSL_ERROR = 1003;
    public static final int ILLEGAL_STATE_ERROR = 1006;
    public static final int UNKNOWN = 1000;

    private final int code;
    /**
     * Not final because handleException replaces it right after construction, and getMessage
     * returns this field instead of the superclass message.
     */
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // The default message comes from the cause, so it is null when the cause has none.
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }


    /**
     * Branches are tried from top to bottom, and the first match decides the result. For example,
     * a 404 HttpException yields code 404 with the response's error body as its message.
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(httpException, httpException.code());
            try {
                // Reading the error body can throw IOException. In that case the message falls
                // back to that exception's message, but the code stays the HTTP status.
                ex.message = httpException.response().errorBody().string();
            } catch (IOException ioException) {
                ioException.printStackTrace();
                ex.message = ioException.getMessage();
            }
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "Connection timeout, please check your network and then try again！";
            return ex;
        } else if (e instanceof ConnectException) {
            // ConnectException and UnknownHostException reuse TIMEOUT_ERROR, so callers can tell
            // them apart from real timeouts only by the message text.
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "Connection abnormality, please check your network and then try again！";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "Connection timeout, please check your network and then try again！";
            return ex;
        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "Connection abnormality, please check your network and then try again！";
            return ex;
        } else if (e instanceof NullPointerException) {
            ex = new ApiException(e, NULL_POINTER_EXCEPTION);
            ex.message = "Null Abnormality";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(e, SSL_ERROR);
            ex.message = "Certificate Verify Failed";
            return ex;
        } else if (e instanceof ClassCastException) {
            ex = new ApiException(e, CAST_ERROR);
            ex.message = "Error of Model Switching";
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof JsonSerializer|| e instanceof NotSerializableException|| e instanceof ParseException){
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "Data Parser Error";
            return ex;

        }else if (e instanceof IllegalStateException) {
            ex = new ApiException(e, ILLEGAL_STATE_ERROR);
            // Unlike the other typed branches, this keeps the exception's own message.
            ex.message = e.getMessage();
            return ex;
        } else {
            // The fallback for every type not listed above, including exceptions whose cause would
            // have matched a branch.
            ex = new ApiException(e, UNKNOWN);
            ex.message = "Unknown Error";
            return ex;
        }
    }
}
