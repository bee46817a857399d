package com.solnovik.exampletest.ui.training.bean.debug;

/**
 * One row of the optional-training settings: the module's name, its mode (1 counts questions),
 * the number of questions, the chosen type, and whether it is selected.
 */
public class OptionalSetting {

    private String name;
    private int mode;
    private int count;
    private String type;
    private boolean selected;

    public OptionalSetting(String name, int mode, int count, String type) {
        this.name = name;
        this.mode = mode;
        this.count = count;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
