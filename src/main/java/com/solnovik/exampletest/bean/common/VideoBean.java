package com.solnovik.exampletest.bean.common;

/**
 * A video of a lesson.
 */
public class VideoBean {

    private String path;

    public String getPath() {
        return path;
    }
}
