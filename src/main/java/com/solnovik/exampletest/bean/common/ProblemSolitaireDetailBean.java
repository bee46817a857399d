package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A problem thread: a question a student asks the class.
 */
public class ProblemSolitaireDetailBean {

    private String id;
    private String title;
    /** The title with the searched keyword marked, in search results. */
    private String highlightTitle;
    private String content;
    /** The pictures. */
    private List<String> urls;
    private String name;
    private String avatar;
    /** 1 when the thread has been removed. */
    private int isRemove;
    /** Epoch milliseconds. */
    private long createTime;
    /** Not in the JSON: true on the tile that opens the page to ask a new question. */
    private boolean isAdd;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public String getContent() {
        return content;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsRemove() {
        return isRemove;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
