package com.solnovik.exampletest.bean.common;

/**
 * An essay exam paper in the essay training list.
 */
public class EssayExamBean {

    private String examPaperId;
    private String title;

    public String getExamPaperId() {
        return examPaperId;
    }

    public String getTitle() {
        return title;
    }
}
