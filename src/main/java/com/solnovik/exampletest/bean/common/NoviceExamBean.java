package com.solnovik.exampletest.bean.common;

/**
 * An exam of the beginners' training.
 */
public class NoviceExamBean {

    private String examId;
    private String title;
    /** Epoch milliseconds. */
    private long createTime;

    public String getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }
}
