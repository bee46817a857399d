package com.solnovik.exampletest.base.land.network.java;

/**
 * What the coroutine requests (base.land.ext) read from any response envelope: whether the server
 * reports success, its payload, and its code and message for a failure.
 */
public abstract class J_BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract String getResponseCode();

    public abstract String getResponseMsg();
}
