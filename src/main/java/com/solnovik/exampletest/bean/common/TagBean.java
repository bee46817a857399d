package com.solnovik.exampletest.bean.common;

/**
 * A tag on a course, with its colours.
 */
public class TagBean {

    private String tag;
    /** A colour string such as "#0078FF". */
    private String textColor;
    /** A colour string such as "#E4F0FF". */
    private String backgroundColor;

    public TagBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
