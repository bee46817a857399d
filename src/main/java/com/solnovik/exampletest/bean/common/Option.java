package com.solnovik.exampletest.bean.common;

/**
 * A choice of a registration question.
 */
public class Option {

    /** A number, as text. */
    private String id;
    private String content;
    /** The initials group of a province choice: "A-G", "H-N" or "Q-Z". */
    private String description;
    /** Not in the JSON: whether the user chose it. */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
