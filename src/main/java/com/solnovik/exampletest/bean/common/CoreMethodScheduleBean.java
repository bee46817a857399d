package com.solnovik.exampletest.bean.common;

import com.solnovik.exampletest.utils.DateTimeUtils;

/**
 * One lesson of a core-method course schedule.
 */
public class CoreMethodScheduleBean {

    private String title;
    /** The lesson time as shown, e.g. "19:00-21:00". */
    private String time;
    /** Lesson end, in epoch milliseconds. */
    private long endTime;
    /** The lesson's day, in epoch milliseconds. */
    private long dateTime;
    /** The day number within the course, e.g. "3". */
    private String day;
    /** 0 morning, 1 afternoon, 2 evening. */
    private int timeType;
    /** The status for a user who paid: 1 and 2 may be opened. */
    private int status;
    /** The status for a user who did not pay. */
    private int noPayStatus;
    /** 1 a video lesson, 2 a review training. */
    private int contentType;
    private String contentId;
    private String configureContentId;
    private String contingencyId;

    /** The lesson's day as shown, e.g. "03月12日". */
    public String getDate() {
        return DateTimeUtils.formatWithPattern(dateTime, "MM月dd日");
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getStatus() {
        return status;
    }

    public int getNoPayStatus() {
        return noPayStatus;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getConfigureContentId() {
        return configureContentId;
    }

    public void setConfigureContentId(String configureContentId) {
        this.configureContentId = configureContentId;
    }

    public String getContingencyId() {
        return contingencyId;
    }
}
