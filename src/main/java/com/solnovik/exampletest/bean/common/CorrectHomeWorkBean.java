package com.solnovik.exampletest.bean.common;

/**
 * An essay the user handed in for correction.
 */
public class CorrectHomeWorkBean {

    /** The exam paper id. */
    private String id;
    private String title;
    /** Hand-in time, in epoch milliseconds. */
    private long createTime;
    /** 0 and 1 still under review, 2 corrected. */
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
