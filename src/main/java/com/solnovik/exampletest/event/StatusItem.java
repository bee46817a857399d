/*
 * Mutable holder of a name, a selected flag and a float progress, all set by the constructor and
 * changeable through setters.
 */
package com.solnovik.exampletest.event;

public class StatusItem {
    private boolean selected;
    /**
     * No range is enforced; any float, including negative values or NaN, is stored as given.
     */
    private float progress;
    private String name;

    public StatusItem(String name, boolean selected, float progress) {
        this.name = name;
        this.selected = selected;
        this.progress = progress;
    }

    public String getName() {
        return name;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
