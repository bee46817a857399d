package com.solnovik.exampletest.bean.common;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A lesson of an interview course timetable. The timetable also holds header rows, which carry
 * only the date and the period.
 */
public class InterviewTimeTableBean implements MultiItemEntity {

    private String id;
    private String name;
    private String content;
    /** On a header row: the date and the period as shown. */
    private String date;
    /** 1 morning, 2 afternoon, 3 evening. */
    private int timeQuantum;
    /** "2" real questions and "3" a question suite have a parsing. */
    private String courseType;
    /** "1" finished, "0" not started. */
    private String courseStatus;
    private String courseFileUrl;

    /** 1 on a header row, which has no id, 2 on a lesson. */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(id) ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimeQuantum() {
        return timeQuantum;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public String getCourseFileUrl() {
        return courseFileUrl;
    }
}
