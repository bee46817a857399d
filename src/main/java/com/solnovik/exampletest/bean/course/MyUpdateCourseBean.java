package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.common.TeacherBean;

import java.util.List;

/**
 * A course the user has, in the old course list.
 */
public class MyUpdateCourseBean {

    private String courseId;
    private String courseTitle;
    /** "1" a live course, "2" a five-round course, "3" a schedule, "4" a core method course. */
    private String courseType;
    /** For core method courses: the class status. */
    private int type;
    /** Epoch milliseconds; 0 when there is no schedule. */
    private long startTime;
    private List<TagBean> laberList;
    private List<TeacherBean> teacherList;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCourseType() {
        return courseType;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<TagBean> getLaberList() {
        return laberList;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }
}
