package com.solnovik.exampletest.bean.common;

/**
 * A series class the user has.
 */
public class MyCourseSeriesBean {

    private String courseId;
    private String name;
    /** 1 training, 2 schedule, 3 core method, 4 live course. */
    private int type;
    /** For training: 1 opens the second-level training page. */
    private byte coreRoundType;
    /** For core method: the class status. */
    private int coreType;

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public byte getCoreRoundType() {
        return coreRoundType;
    }

    public int getCoreType() {
        return coreType;
    }
}
