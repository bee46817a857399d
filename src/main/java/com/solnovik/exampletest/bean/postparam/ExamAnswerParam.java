package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of a noted exam: the answer, the id of the saved answer (null for a new one), the
 * question it answers and the stage of the exam (written or interview).
 */
public class ExamAnswerParam {

    @SerializedName("answer")
    private String answer;
    @SerializedName("id")
    private String id;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("stage")
    private String stage;

    public ExamAnswerParam(String answer, String id, String questionId, String stage) {
        this.answer = answer;
        this.id = id;
        this.questionId = questionId;
        this.stage = stage;
    }

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getStage() {
        return stage;
    }
}
