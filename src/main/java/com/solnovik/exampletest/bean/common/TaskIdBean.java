package com.solnovik.exampletest.bean.common;

/**
 * The id of a task made for the user.
 */
public class TaskIdBean {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
