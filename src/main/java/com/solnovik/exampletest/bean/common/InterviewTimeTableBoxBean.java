/*
 * Maps one date string to a list of lists of InterviewTimeTableBean, read from the keys "date" and
 * "dayCourseList".
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterviewTimeTableBoxBean {
    @SerializedName("date")
    private String date;
    /**
     * The outer and inner lists may be null or empty; no check is made here.
     */
    @SerializedName("dayCourseList")
    private List<List<InterviewTimeTableBean>> dayCourseList;

    public String getDate() {
        return date;
    }

    public List<List<InterviewTimeTableBean>> getDayCourseList() {
        return dayCourseList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayCourseList(List<List<InterviewTimeTableBean>> dayCourseList) {
        this.dayCourseList = dayCourseList;
    }
}
