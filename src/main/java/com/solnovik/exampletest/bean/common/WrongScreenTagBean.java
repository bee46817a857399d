package com.solnovik.exampletest.bean.common;

/**
 * A choice in the wrong-question filter: its label and the value sent ("" for all).
 */
public class WrongScreenTagBean {

    private String title;
    private String value;

    public WrongScreenTagBean(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
