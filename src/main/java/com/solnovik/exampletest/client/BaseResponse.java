/*
 * Generic envelope holding code, msg and a payload of type T; isOk tells success from failure.
 */
package com.solnovik.exampletest.client;

import com.solnovik.exampletest.http.DataResult;

/**
 * The server's envelope {"code": "0000", "msg": "...", "data": ...}; code "0000" means success.
 */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    /**
     * code is the argument to equals, so a response with no code counts as not ok.
     */
    public boolean isOk() {
        return DataResult.Companion.successCode().equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
