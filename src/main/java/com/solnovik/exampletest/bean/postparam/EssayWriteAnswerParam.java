package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * One answer of the essay paper: the issue and question it answers, the text written and the
 * paper. Answers are kept until the paper is handed in, so the fields never change.
 */
public class EssayWriteAnswerParam {

    @SerializedName("issueId")
    private String issueId;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("content")
    private String content;
    @SerializedName("examPaperId")
    private String examPaperId;

    public EssayWriteAnswerParam(String issueId, String questionId, String content, String examPaperId) {
        this.issueId = issueId;
        this.questionId = questionId;
        this.content = content;
        this.examPaperId = examPaperId;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getExamPaperId() {
        return examPaperId;
    }
}
