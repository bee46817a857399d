package com.solnovik.exampletest.bean.common;

/**
 * A reply in a problem thread.
 */
public class ProblemSolitaireCommentBean {

    private String id;
    private String name;
    private String avatar;
    /** 1 a student, 2 a teacher. */
    private int type;
    private String content;
    /** 1 when the reply has been removed. */
    private int isRemove;
    /** Epoch milliseconds. */
    private long createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public long getCreateTime() {
        return createTime;
    }
}
