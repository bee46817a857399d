package com.solnovik.exampletest.bean.training;

/**
 * The task the server made for a paper the user starts.
 */
public class T_TaskIdBean {

    private String taskId;

    public String getTaskId() {
        return taskId;
    }
}
