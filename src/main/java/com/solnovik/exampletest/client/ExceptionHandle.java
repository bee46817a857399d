package com.solnovik.exampletest.client;

import com.google.gson.JsonParseException;
import com.solnovik.exampletest.http.error.ErrorCodes;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failure met on the device into an exception whose message is its code in ErrorCodes; other failures pass
 * as they are.
 */
public class ExceptionHandle {

    public static Throwable handleException(Throwable e) {
        String code;
        if (e instanceof JsonParseException || e instanceof JSONException) {
            code = ErrorCodes.INSTANCE.parseFailed();
        } else if (e instanceof SocketTimeoutException) {
            code = ErrorCodes.INSTANCE.timeout();
        } else if (e instanceof UnknownHostException) {
            code = ErrorCodes.INSTANCE.noNetwork();
        } else if (e instanceof ConnectException) {
            code = ErrorCodes.INSTANCE.connectFailed();
        } else {
            return e;
        }
        return new RuntimeException(code, e);
    }
}
