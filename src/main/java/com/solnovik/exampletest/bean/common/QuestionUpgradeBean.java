package com.solnovik.exampletest.bean.common;

/**
 * A method whose level rose with this answer.
 */
public class QuestionUpgradeBean {

    private String methodName;
    private int level;

    public String getMethodName() {
        return methodName;
    }

    public int getLevel() {
        return level;
    }
}
