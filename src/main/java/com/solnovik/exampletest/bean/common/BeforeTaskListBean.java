package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The unfinished tasks of one earlier day.
 */
public class BeforeTaskListBean {

    /** The day, in milliseconds. */
    private long time;
    private List<OriginalTaskBean> tasks;

    public long getTime() {
        return time;
    }

    public List<OriginalTaskBean> getTasks() {
        return tasks;
    }
}
