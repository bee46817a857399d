package com.solnovik.exampletest.base.land.network.java;

import com.solnovik.exampletest.http.DataResult;

/**
 * The envelope of the NetWorkApiService routes outside app_user: {"code": "0000", "msg": "...",
 * "data": ...}, the same as DataResult's; code "0000" means success.
 */
public class J_ApiResponse<T> extends J_BaseResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return DataResult.Companion.successCode().equals(code);
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public String getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }
}
