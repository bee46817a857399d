package com.solnovik.exampletest.bean.common;

/**
 * The user's state on a page, e.g. whether a history exists.
 */
public class StatusBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
