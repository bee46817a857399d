/*
 * Groups a package name and a description with an int progress, an isExtend flag and a list of
 * MyScheduleCourse entries. Unlike the other course types here, it does not extend BaseResult, and
 * its fields are set only through setters.
 */
package com.solnovik.exampletest.bean.course;

import java.util.List;

public class MyScheduleCoursePkg {

    private String pkgName;
    private String courseDesc;
    /**
     * Stored exactly as given, with no range such as 0 to 100 enforced.
     */
    private int progress;
    /**
     * False by default and changed only by setExtend.
     */
    private boolean isExtend;
    private List<MyScheduleCourse> courseList;

    public String getCourseDesc() {
        return courseDesc;
    }

    public List<MyScheduleCourse> getCourseList() {
        return courseList;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseList(List<MyScheduleCourse> courseList) {
        this.courseList = courseList;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
