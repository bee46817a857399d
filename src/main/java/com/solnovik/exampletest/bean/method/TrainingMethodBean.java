package com.solnovik.exampletest.bean.method;

import java.util.List;

/**
 * One method of the method training tree (three levels, children nested under their parent).
 * finished and totalQuestions count the questions done; mastery is a decimal string shown as a
 * rating; taskId is the last training of this method and isRecent is "0" when there is none to
 * continue. expand is the list's own state.
 */
public class TrainingMethodBean {

    private String id;
    private String name;
    private String taskId;
    private String isRecent;
    private String mastery;
    private int finished;
    private int totalQuestions;
    private List<TrainingMethodBean> children;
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

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String isRecent() {
        return isRecent;
    }

    public void setRecent(String isRecent) {
        this.isRecent = isRecent;
    }

    public String getMastery() {
        return mastery;
    }

    public void setMastery(String mastery) {
        this.mastery = mastery;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public List<TrainingMethodBean> getChildren() {
        return children;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
