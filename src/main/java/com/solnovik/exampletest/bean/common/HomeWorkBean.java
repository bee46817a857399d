package com.solnovik.exampletest.bean.common;

/**
 * A piece of homework of the user's class: a written exam paper (type 20) or an interview
 * question set.
 */
public class HomeWorkBean {

    private String id;
    private String name;
    /** 20 a written exam paper; any other value an interview question set. */
    private int type;
    /** 0 not handed in, anything else handed in. */
    private int status;
    private int questionTotal;
    /** Questions still to do. */
    private int remaining;
    private String learningTaskId;
    private String learningTaskName;
    private String courseId;
    private String curriculumId;
    /** The task made for the paper; blank until the user starts it. */
    private String taskId;
    /** Epoch milliseconds. */
    private long startTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getQuestionTotal() {
        return questionTotal;
    }

    public int getRemaining() {
        return remaining;
    }

    public String getLearningTaskId() {
        return learningTaskId;
    }

    public String getLearningTaskName() {
        return learningTaskName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public long getStartTime() {
        return startTime;
    }
}
