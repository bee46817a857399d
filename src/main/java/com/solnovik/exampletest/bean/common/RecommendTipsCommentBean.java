/*
 * Holds one comment on a tip as five fields behind getters only. With no setters and no
 * constructor that takes arguments, the code here never sets them. An unfilled object returns null
 * for each string and 0 for createTime.
 */
package com.solnovik.exampletest.bean.common;

/**
 * A comment on a recommended tip.
 */
public class RecommendTipsCommentBean {

    private String id;
    private String userName;
    private String avatar;
    private String content;
    /** Epoch milliseconds. */
    private long createTime;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
