package com.solnovik.exampletest.bean.common;

/**
 * An address the server hands out.
 */
public class UrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
