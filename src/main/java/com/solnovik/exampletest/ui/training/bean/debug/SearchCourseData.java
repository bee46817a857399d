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
}
