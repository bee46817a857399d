package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The tasks of one day.
 */
public class SameDayTaskListBean {

    private List<OriginalTaskBean> tasks;

    public List<OriginalTaskBean> getTasks() {
        return tasks;
    }
}
