/*
 * Holds one tip a user noted on a question; only the tip text can change, through setTips, while
 * both ids stay as read.
 */
package com.solnovik.exampletest.bean.common;

/**
 * A tip the user noted on a question.
 */
public class NoteTipBean {

    private String id;
    private String questionId;
    private String tips;

    public String getId() {
        return id;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
