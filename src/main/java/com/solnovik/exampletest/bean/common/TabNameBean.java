/*
 * Holds a tab's label and whether it is selected; both can be changed, and nothing here clears the
 * other tabs when one is marked selected.
 */
package com.solnovik.exampletest.bean.common;

/**
 * A tab of the course page.
 */
public class TabNameBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
