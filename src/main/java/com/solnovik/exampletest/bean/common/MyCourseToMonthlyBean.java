package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The lessons of one day of the user's course calendar.
 */
public class MyCourseToMonthlyBean {

    /** The day, "yyyy-MM-dd". */
    private String date;
    private List<Course> courses;

    public String getDate() {
        return date;
    }

    public List<Course> getCourses() {
        return courses;
    }
}
