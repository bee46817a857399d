package com.solnovik.exampletest.bean.course;

/**
 * One course of a schedule package: its name, whether it is learned, and whether it is added to the schedule.
 */
public class MyScheduleCourse {

    private String name;
    private boolean completed;
    private boolean isadd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isIsadd() {
        return isadd;
    }

    public void setIsadd(boolean isadd) {
        this.isadd = isadd;
    }
}
