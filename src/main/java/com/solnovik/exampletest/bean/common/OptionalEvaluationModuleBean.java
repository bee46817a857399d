package com.solnovik.exampletest.bean.common;

/**
 * A module in the optional evaluation.
 */
public class OptionalEvaluationModuleBean {

    private String serialNumber;
    private String content;
    /** The icon when not chosen. */
    private String path1;
    /** The icon when chosen. */
    private String path2;
    /** Not in the JSON: whether the module is chosen. */
    private boolean selected;

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getContent() {
        return content;
    }

    public String getPath1() {
        return path1;
    }

    public String getPath2() {
        return path2;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
