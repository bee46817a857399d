package com.solnovik.exampletest.bean.common;

/**
 * An excerpt book of the user.
 */
public class ExcerptNoteBean {

    private String id;
    private String name;
    /** How many excerpts the book holds. */
    private int noteTotal;
    /** The cover picture. */
    private String notePictureUrl;
    /** 1 on the default book. */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNoteTotal() {
        return noteTotal;
    }

    public String getNotePictureUrl() {
        return notePictureUrl;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
