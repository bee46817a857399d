package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The answer statistics of one module of a report, with those of its sub-modules in child.
 */
public class AnswerStatisticsBean {

    private String moduleName;
    private int totalAnswerCount;
    private int rightAnswerCount;
    /** The rate as shown, e.g. "80%". */
    private String correctRate;
    /** In milliseconds. */
    private long timeCost;
    private List<AnswerStatisticsBean> child;
    /** Not in the JSON: the depth in the module tree, 0 at the top. */
    private int level;
    /** Not in the JSON: whether the children are shown. */
    private boolean expand;

    public String getModuleName() {
        return moduleName;
    }

    public int getTotalAnswerCount() {
        return totalAnswerCount;
    }

    public int getRightAnswerCount() {
        return rightAnswerCount;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public long getTimeCost() {
        return timeCost;
    }

    public List<AnswerStatisticsBean> getChild() {
        return child;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
