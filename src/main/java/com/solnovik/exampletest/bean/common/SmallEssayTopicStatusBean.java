package com.solnovik.exampletest.bean.common;

/**
 * Whether one question of a small essay has been answered; kept in the preferences as JSON.
 */
public class SmallEssayTopicStatusBean {

    private String topicId;
    /** 1 answered, 0 not. */
    private int status;

    public SmallEssayTopicStatusBean(String topicId, int status) {
        this.topicId = topicId;
        this.status = status;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
