package com.solnovik.exampletest.bean.common;

/**
 * An uploaded file: its address and its id on the server.
 */
public class FileBean {

    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
