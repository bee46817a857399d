package com.solnovik.exampletest.bean.live;

/**
 * One live course category: its id and the name shown on its tab.
 */
public class LiveTagList {

    private String labelId;
    private String labelName;

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }
}
