package com.solnovik.exampletest.bean.sitcom;

/**
 * One episode of the sitcom: its name and introduction.
 */
public class SitcomDetailBean {

    private String name_;
    private String introduction_;

    public String getName_() {
        return name_;
    }

    public String getIntroduction_() {
        return introduction_;
    }
}
