/*
 * Holds a course the user owns and its lesson list; learningProgressRate is the only field with a
 * setter, so progress is the one value a caller can update in place.
 */
package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A course the user has, with its lessons.
 */
public class MyCourseDetailBean {

    private String id;
    private String name;
    private String introduction;
    /**
     * Comes as its own field, not counted from courses.
     */
    private int totalCourses;
    /** In percent. */
    private int learningProgressRate;
    private List<MyCourseVideoBean> courses;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getTotalCourses() {
        return totalCourses;
    }

    public int getLearningProgressRate() {
        return learningProgressRate;
    }

    public void setLearningProgressRate(int learningProgressRate) {
        this.learningProgressRate = learningProgressRate;
    }

    public List<MyCourseVideoBean> getCourses() {
        return courses;
    }
}
