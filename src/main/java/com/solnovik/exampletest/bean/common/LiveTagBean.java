package com.solnovik.exampletest.bean.common;

/**
 * A tab of the live course page.
 */
public class LiveTagBean {

    private String id;
    private String tag;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
