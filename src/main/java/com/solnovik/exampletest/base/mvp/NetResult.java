package com.solnovik.exampletest.base.mvp;

/**
 * The shared response envelope read by NetResultObserver and its siblings: state OK (1) means
 * success and data holds the payload; any other state is a failure described by msg. total is
 * set by list routes that report a count beside the payload.
 */
public class NetResult<T> {

    public static final int OK = 1;

    private int state;
    private String msg;
    private T data;
    private int total;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
