package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer record of one question of a task: the task and question it belongs to, the options
 * picked and the time spent on it in milliseconds. The screen keeps adding to the time and
 * changing the answer until it is sent. Serializable so the records survive the screen being
 * recreated.
 */
public class SubmitQuestionParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("taskId")
    private String taskId;
    @SerializedName("duration")
    private long duration;
    @SerializedName("answer")
    private ArrayList<String> answer;
    @SerializedName("taskQuestionId")
    private String taskQuestionId;
    @SerializedName("testQuestionId")
    private String testQuestionId;

    public SubmitQuestionParam(String taskId, long duration, ArrayList<String> answer, String taskQuestionId, String testQuestionId) {
        this.taskId = taskId;
        this.duration = duration;
        this.answer = answer;
        this.taskQuestionId = taskQuestionId;
        this.testQuestionId = testQuestionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public String getTaskQuestionId() {
        return taskQuestionId;
    }

    public String getTestQuestionId() {
        return testQuestionId;
    }
}
