package com.solnovik.exampletest.bean.common;

/**
 * An open group of a goods that the user may join.
 */
public class GroupUserBean {

    private String groupOriginId;
    private String avatar;
    private String nickName;
    /** Places still open. */
    private int differenceNumber;
    /** Seconds until the group closes. */
    private int countdown;

    public String getGroupOriginId() {
        return groupOriginId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getDifferenceNumber() {
        return differenceNumber;
    }

    public int getCountdown() {
        return countdown;
    }
}
