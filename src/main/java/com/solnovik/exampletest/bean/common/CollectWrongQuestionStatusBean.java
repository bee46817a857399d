package com.solnovik.exampletest.bean.common;

/**
 * Whether a question is in the user's wrong-question book.
 */
public class CollectWrongQuestionStatusBean {

    /** 1 when collected; null when the server does not say. */
    private Integer isCollect;

    public Integer getIsCollect() {
        return isCollect;
    }
}
