package com.solnovik.exampletest.bean.training;

/**
 * One banner: its picture (path), title and text. A banner opens url as a web page when it has
 * one; otherwise link_path names the screen it leads to.
 */
public class BannerBean {

    private String id;
    private String title;
    private String content;
    private String path;
    private String url;
    private String link_path;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getLink_path() {
        return link_path;
    }
}
