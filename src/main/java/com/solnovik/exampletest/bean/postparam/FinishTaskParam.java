package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * One task the user marks as done on the day's task list, with its score.
 */
public class FinishTaskParam {

    @SerializedName("taskId")
    private String taskId;
    @SerializedName("score")
    private int score;

    public FinishTaskParam(String taskId, int score) {
        this.taskId = taskId;
        this.score = score;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getScore() {
        return score;
    }
}
