package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A method of the wrong-question book, with the methods under it.
 */
public class WrongQuestionMethodBean {

    private String id;
    private String name;
    private int questionCount;
    private List<WrongQuestionMethodBean> secondaryCategoryList;
    /** Not in the JSON: 1 on a top-level method. */
    private int viewType;
    /** Not in the JSON: whether the methods under it are shown. */
    private boolean isExpand;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<WrongQuestionMethodBean> getSecondaryCategoryList() {
        return secondaryCategoryList;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }
}
