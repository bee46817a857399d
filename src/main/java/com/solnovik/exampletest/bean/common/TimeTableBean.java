package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A lesson of a course timetable.
 */
public class TimeTableBean {

    private String id;
    private String title;
    /** "1" a recorded lesson, anything else a live one. */
    private String courseType;
    /** "1" free to try. */
    private String freeType;
    /** The live status: "0" not started, "1" on air, "2" finished. */
    private String courseStatus;
    /** The live time as shown. */
    private String dateTime;
    /** In milliseconds. */
    private long duration;
    private String roomId;
    private String liveId;
    private String handouts;
    private String handoutsAnnexUrl;
    private List<FileBean> fileList;
    private List<FileBean> handoutsList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getFreeType() {
        return freeType;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public String getDateTime() {
        return dateTime;
    }

    public long getDuration() {
        return duration;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getHandouts() {
        return handouts;
    }

    public String getHandoutsAnnexUrl() {
        return handoutsAnnexUrl;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    public List<FileBean> getHandoutsList() {
        return handoutsList;
    }
}
