package com.solnovik.exampletest.bean.common;

/**
 * The exam paper made from the user's choice of methods, and how many questions it has.
 */
public class OptionalEvaluationExamBean {

    private int number;
    private BigTestPaperBean examList;

    public int getNumber() {
        return number;
    }

    public BigTestPaperBean getExamList() {
        return examList;
    }
}
