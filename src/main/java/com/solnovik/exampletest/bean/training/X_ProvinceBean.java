package com.solnovik.exampletest.bean.training;

/**
 * One province of the exam area pickers. selected is the picker's own state.
 */
public class X_ProvinceBean {

    private int id;
    private String name;
    private boolean selected;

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
