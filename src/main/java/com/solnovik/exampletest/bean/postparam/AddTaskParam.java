package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body adding a task to the user's plan: its name, start and end in milliseconds, its type
 * and, for course tasks, the course and its curriculum.
 */
public class AddTaskParam {

    @SerializedName("taskName")
    private String taskName;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("taskType")
    private int taskType;
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("curriculumId")
    private String curriculumId;

    public AddTaskParam(String taskName, long startTime, long endTime, int taskType, String courseId, String curriculumId) {
        this.taskName = taskName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.taskType = taskType;
        this.courseId = courseId;
        this.curriculumId = curriculumId;
    }

    public String getTaskName() {
        return taskName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }
}
