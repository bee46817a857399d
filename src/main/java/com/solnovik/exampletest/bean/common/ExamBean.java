package com.solnovik.exampletest.bean.common;

/**
 * An exam of a training list.
 */
public class ExamBean {

    private String examId;
    private String title;
    /** The second-level exam type, a 32-digit code. */
    private String examTwoType;
    /** How many people took part. */
    private int count;

    public String getExamId() {
        return examId;
    }

    public String getTitle() {
        return title;
    }

    public String getExamTwoType() {
        return examTwoType;
    }

    public int getCount() {
        return count;
    }
}
