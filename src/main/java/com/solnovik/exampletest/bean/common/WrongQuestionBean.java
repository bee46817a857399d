package com.solnovik.exampletest.bean.common;

/**
 * A question in the user's wrong-question book.
 */
public class WrongQuestionBean {

    private String questionId;
    /** The exam the question comes from. */
    private String origin;
    /** How many times the user got it wrong: 1 to 3, anything else more. */
    private int noteId;
    private String questionStem;
    private String method;
    private String reason;
    /** Epoch milliseconds. */
    private long createTime;
    /** Not in the JSON: whether the question is ticked in edit mode. */
    private boolean selected;

    public String getQuestionId() {
        return questionId;
    }

    public String getOrigin() {
        return origin;
    }

    public int getNoteId() {
        return noteId;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public String getMethod() {
        return method;
    }

    public String getReason() {
        return reason;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
