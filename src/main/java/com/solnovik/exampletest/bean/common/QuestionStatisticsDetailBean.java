package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The questions the user did and got right in one method, with the methods under it.
 */
public class QuestionStatisticsDetailBean {

    private String methodName;
    private int finished;
    private int correct;
    private List<QuestionStatisticsDetailBean> children;

    public String getMethodName() {
        return methodName;
    }

    public int getFinished() {
        return finished;
    }

    public int getCorrect() {
        return correct;
    }

    public List<QuestionStatisticsDetailBean> getChildren() {
        return children;
    }
}
