package com.solnovik.exampletest.bean.training;

import java.util.List;

/**
 * One module of the module training list. A viewType 1 row is a group whose children are shown
 * under it while it is expanded; finished and totalQuestions count the questions done; taskId is
 * empty until the user starts the module. expand is the list's own state.
 */
public class ModuleTrainingBean {

    private String id;
    private String name;
    private String taskId;
    private int viewType;
    private int finished;
    private int totalQuestions;
    private List<ModuleTrainingBean> children;
    private boolean expand;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getFinished() {
        return finished;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public List<ModuleTrainingBean> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
