package com.solnovik.exampletest.bean.common;

/**
 * A hot search of the wrong-question book.
 */
public class WrongQuestionHotSearchBean {

    private String id;
    private String searchName;
    /** Not in the JSON: whether it is the chosen filter. */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getSearchName() {
        return searchName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
