package com.solnovik.exampletest.bean.course;

/**
 * The live course shown on the course home page, and whether it is on air.
 */
public class LiveCourseStatus {

    private String courseId;
    private String live_status;

    public String getCourseId() {
        return courseId;
    }

    public String getLive_status() {
        return live_status;
    }
}
