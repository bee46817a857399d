package com.solnovik.exampletest.bean.mockexam;

/**
 * One mock exam of the sign-up list. mockTime, mockDuration and liveTime are in milliseconds
 * (liveTime 0 when there is no live class). examStatus is 0 before, 1 during and 2 after the
 * exam; applyStatus 1 once the user has signed up; submit 0 while the paper is not handed in.
 */
public class MockSignUpList {

    private String mockId;
    private String name;
    private long mockTime;
    private long mockDuration;
    private int personNumber;
    private int examStatus;
    private int applyStatus;
    private int submit;
    private String areaId;
    private String areaName;
    private long liveTime;
    private String mockLiveId;
    private String taskId;
    private String finishedTaskId;

    public String getMockId() {
        return mockId;
    }

    public String getName() {
        return name;
    }

    public long getMockTime() {
        return mockTime;
    }

    public long getMockDuration() {
        return mockDuration;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public int getSubmit() {
        return submit;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public String getMockLiveId() {
        return mockLiveId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getFinishedTaskId() {
        return finishedTaskId;
    }
}
