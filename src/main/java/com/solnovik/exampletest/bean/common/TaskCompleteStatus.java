package com.solnovik.exampletest.bean.common;

/**
 * Whether the user finished the tasks of a day.
 */
public class TaskCompleteStatus {

    /** The day, "yyyy-MM-dd". */
    private String date;
    /** 1 when all tasks of the day are finished. */
    private int status;

    public String getDate() {
        return date;
    }

    public int getStatus() {
        return status;
    }
}
