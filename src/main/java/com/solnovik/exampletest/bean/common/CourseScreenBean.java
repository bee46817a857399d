package com.solnovik.exampletest.bean.common;

/**
 * A choice in the course filter: its label, the value sent to the server ("0" for all), and
 * whether it is chosen.
 */
public class CourseScreenBean {

    private String tabName;
    private String tabValue;
    private boolean selected;

    public CourseScreenBean(String tabName, String tabValue, boolean selected) {
        this.tabName = tabName;
        this.tabValue = tabValue;
        this.selected = selected;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabValue() {
        return tabValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
