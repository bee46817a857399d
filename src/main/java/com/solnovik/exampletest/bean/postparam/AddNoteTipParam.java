package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body adding a tip to a question of the notebook.
 */
public class AddNoteTipParam {

    @SerializedName("content")
    private String content;
    @SerializedName("questionId")
    private String questionId;

    public AddNoteTipParam(String content, String questionId) {
        this.content = content;
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public String getQuestionId() {
        return questionId;
    }
}
