package com.solnovik.exampletest.bean.common;

/**
 * A lesson in the user's course calendar: a live lesson, or the replay of one.
 */
public class Course {

    private String id;
    private String name;
    /** Lesson start, in epoch milliseconds. */
    private long startTime;
    private String curriculumId;
    private String curriculumName;
    /** 1 not started, 2 on air, 4 replay ready. */
    private int status;
    /** The live or replay room address. */
    private String url;
    /** The replay's preview address. */
    private String preUrl;
    private KtTeacherBean teacher;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public KtTeacherBean getTeacher() {
        return teacher;
    }
}
