package com.solnovik.exampletest.bean.common;

/**
 * A method in the optional evaluation, with how many of its questions the user takes.
 */
public class OptionalEvaluationMethodBean {

    private String methodId;
    private String name;
    /** The questions available. */
    private int count;
    /** Not in the JSON: the questions the user takes. */
    private int num;

    public String getMethodId() {
        return methodId;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
