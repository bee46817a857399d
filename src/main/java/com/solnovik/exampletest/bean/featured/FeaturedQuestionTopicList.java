package com.solnovik.exampletest.bean.featured;

/**
 * One question of a featured book. createTime is in milliseconds and difficulty a number as text
 * (the stars shown). selected is the list's own check mark and is not sent by the server.
 */
public class FeaturedQuestionTopicList {

    private String questionId;
    private String questionStem;
    private String typeName;
    private String origin;
    private String difficulty;
    private long createTime;
    private boolean selected;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionStem() {
        return questionStem;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDifficulty() {
        return difficulty;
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
