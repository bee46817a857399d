package com.solnovik.exampletest.bean.common;

/**
 * One piece of accumulated material: a title and its text (HTML).
 */
public class AccumulateBean {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
