package com.solnovik.exampletest.bean.common;

/**
 * A group of wrong questions by how often the user got them wrong.
 */
public class WrongFrequencyBean {

    private String title;
    /** The frequency group, sent back when the group's questions are listed. */
    private int type;
    /** How many wrong questions the group holds. */
    private int count;

    public WrongFrequencyBean(String title, int type, int count) {
        this.title = title;
        this.type = type;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
