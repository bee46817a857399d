package com.solnovik.exampletest.bean.xingce.alltrue;

/**
 * One error tag of a question. id_ is null for a tag the server offers that the user has not put
 * on the question yet.
 */
public class ErrorTagBean {

    private String id_;
    private String content_;

    public ErrorTagBean(String id_, String content_) {
        this.id_ = id_;
        this.content_ = content_;
    }

    public String getId_() {
        return id_;
    }

    public String getContent_() {
        return content_;
    }
}
