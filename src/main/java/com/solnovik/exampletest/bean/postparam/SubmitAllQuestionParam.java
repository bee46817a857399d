package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body handing in a whole task: the task, the time spent in milliseconds and the answer
 * record of every question.
 */
public class SubmitAllQuestionParam {

    @SerializedName("taskId")
    private String taskId;
    @SerializedName("duration")
    private long duration;
    @SerializedName("taskQuestions")
    private List<SubmitQuestionParam> taskQuestions;

    public SubmitAllQuestionParam(String taskId, long duration, List<SubmitQuestionParam> taskQuestions) {
        this.taskId = taskId;
        this.duration = duration;
        this.taskQuestions = taskQuestions;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getDuration() {
        return duration;
    }

    public List<SubmitQuestionParam> getTaskQuestions() {
        return taskQuestions;
    }
}
