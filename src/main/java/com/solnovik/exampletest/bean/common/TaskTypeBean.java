package com.solnovik.exampletest.bean.common;

/**
 * A kind of task the user may add, one choice in the add-task page.
 */
public class TaskTypeBean {

    private String name;
    private int type;
    private boolean selected;

    public TaskTypeBean(String name, int type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
