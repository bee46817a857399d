package com.solnovik.exampletest.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the course calendar page: a title row, a lesson of the chosen day or a bought course.
 * originalObj holds the Course or KtAllCourseBean the row was made from.
 */
public class MyCourseByCalendarBean implements MultiItemEntity {

    public static final int TYPE_TITLE_CURRENDDAY = 0;
    public static final int TYPE_COURSE_CURRENDAY = 1;
    public static final int TYPE_TITLE_ALL = 2;
    public static final int TYPE_COURSE_ALL = 3;
    /** The type of a written-exam course. */
    public static final int COURSE_TYPE_WRITE = 1;

    private int viewType;
    private String name;
    /** The lesson time as shown, "HH:mm". */
    private String date;
    private String introduction;
    private List<KtTeacherBean> teachers;
    /** The lesson status, as in Course. */
    private int status;
    /** The course type, as in KtAllCourseBean. */
    private int type;
    private Object originalObj;

    @Override
    public int getItemType() {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<KtTeacherBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<KtTeacherBean> teachers) {
        this.teachers = teachers;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getOriginalObj() {
        return originalObj;
    }

    public void setOriginalObj(Object originalObj) {
        this.originalObj = originalObj;
    }
}
