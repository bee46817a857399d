package com.solnovik.exampletest.bean.common;

/**
 * A category of the user's notes, shown as one tab.
 */
public class NoteCategoryBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
