package com.solnovik.exampletest.bean.mockexam;

import com.solnovik.exampletest.bean.common.TeacherBean;

import java.util.List;

/**
 * The intro of one mock exam: its banner, the live class that goes with it and its teachers.
 * liveTime is in milliseconds, duration too; liveStatus 1 means the live class has a replay.
 */
public class MockIntroduceBean {

    private String name;
    private String bannerUrl;
    private String descUrl;
    private String roomId;
    private String liveId;
    private long liveTime;
    private int liveStatus;
    private long duration;
    private int personNumber;
    private List<TeacherBean> teacherList;

    public String getName() {
        return name;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveId() {
        return liveId;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public long getDuration() {
        return duration;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }
}
