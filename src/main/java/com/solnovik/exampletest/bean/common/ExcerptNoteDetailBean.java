package com.solnovik.exampletest.bean.common;

/**
 * An excerpt in an excerpt book.
 */
public class ExcerptNoteDetailBean {

    private String id;
    private String content;
    /** Epoch milliseconds. */
    private long createTime;
    /** The user's rating, 0 to 5. */
    private int star;
    /** Not in the JSON: whether the excerpt is ticked for a batch action. */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStar() {
        return star;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
