package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * The interview class of the old course page, and whether the user bought it.
 */
public class ClassCourseBean {

    private String interviewClassId;
    private String name;
    private String introduction;
    private String introductionUrl;
    private List<TeacherBean> teacher_list;
    private int courseTotal;
    /** 1 when the user bought the class. */
    private int isBuy;

    public String getInterviewClassId() {
        return interviewClassId;
    }

    public String getName() {
        return name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public List<TeacherBean> getTeacher_list() {
        return teacher_list;
    }

    public int getCourseTotal() {
        return courseTotal;
    }

    public int getIsBuy() {
        return isBuy;
    }
}
