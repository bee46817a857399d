package com.solnovik.exampletest.bean.login;

/**
 * One choice of a registration question (a province), with whether the user has picked it.
 */
public class SelectBean {

    private int id;
    private String name;
    private boolean selected;

    public SelectBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
