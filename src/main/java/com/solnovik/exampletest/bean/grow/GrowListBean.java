package com.solnovik.exampletest.bean.grow;

/**
 * One practice task of the user's growth record.
 */
public class GrowListBean {

    /** The task id. */
    private String id;
    private String name;
    /** "0" while the task is unfinished. */
    private String status;
    /** Questions in the task. */
    private int total;
    /** Questions done. */
    private int finished;
    private long createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public int getFinished() {
        return finished;
    }

    public long getCreateTime() {
        return createTime;
    }
}
