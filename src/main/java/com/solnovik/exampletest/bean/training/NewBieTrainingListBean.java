package com.solnovik.exampletest.bean.training;

/**
 * One paper of the beginner training. taskId is empty until the user has started the paper;
 * createTime is in milliseconds.
 */
public class NewBieTrainingListBean {

    private String examPaperId;
    private String name;
    private long createTime;
    private String taskId;

    public String getExamPaperId() {
        return examPaperId;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTaskId() {
        return taskId;
    }
}
