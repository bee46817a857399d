/*
 * Holds one submission sent for marking; it has only getters, so its values are filled in when the
 * object is built and are not changed in place.
 */
package com.solnovik.exampletest.bean.common;

/**
 * 我提交的一篇批改：名称、提交时间、状态（0 待批改，1 已批改）和批改内容
 */
public class MyCorrectBean {

    private String id;
    private String name;
    private long createTime;
    private int status;
    private String content;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }
}
