package com.solnovik.exampletest.ui.training.bean.debug;

import java.util.List;

/**
 * A course found by a search: its picture, title, tags, and whether the user has bought it.
 */
public class SearchCourseData {

    private String imageUrl;
    private String value;
    private List<String> tag;
    private boolean state;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getValue() {
        return value;
    }

    public List<String> getTag() {
        return tag;
    }

    public boolean isState() {
        return state;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
