/*
 * Extends CourseDetailBean with picture paths, a pay flag, a timetable list and a course path,
 * each read from the snake_case key in its annotation; the inherited fields come from the parent.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseInfoBean extends CourseDetailBean {

    /**
     * Maps "picture_path"; the field, getter and setter all keep the spelling pricturePaths.
     */
    @SerializedName("picture_path")
    private List<String> pricturePaths;

    /**
     * An int, not a boolean, and 0 when unset.
     */
    @SerializedName("is_course_pay")
    private int isCoursePay;

    /**
     * JSON "content_list" fills this list of TimeTableBean.
     */
    @SerializedName("content_list")
    private List<TimeTableBean> timeTables;

    @SerializedName("course_path")
    private String coursePath;

    public String getCoursePath() {
        return coursePath;
    }

    public int getIsCoursePay() {
        return isCoursePay;
    }

    public List<String> getPricturePaths() {
        return pricturePaths;
    }

    public List<TimeTableBean> getTimeTables() {
        return timeTables;
    }

    public void setCoursePath(String coursePath) {
        this.coursePath = coursePath;
    }

    public void setIsCoursePay(int isCoursePay) {
        this.isCoursePay = isCoursePay;
    }

    public void setPricturePaths(List<String> pricturePaths) {
        this.pricturePaths = pricturePaths;
    }

    public void setTimeTables(List<TimeTableBean> timeTables) {
        this.timeTables = timeTables;
    }
}
