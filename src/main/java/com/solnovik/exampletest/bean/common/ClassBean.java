package com.solnovik.exampletest.bean.common;

/**
 * A series class on the course home page.
 */
public class ClassBean {

    private String id;
    private String name;
    /** The cover picture. */
    private String path;
    /** 1 a long course, 2 an interview course, 3 another course page. */
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
