package com.solnovik.exampletest.bean.common;

/**
 * An exam of a method training.
 */
public class MethodExamBean {

    private String examId;
    private String title;
    /** How many people took part. */
    private int count;

    public String getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
