/*
 * Request body for one page of an interview class's timetable, adding interviewClassId to the
 * inherited pageNumber and pageSize.
 */
package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the timetable of an interview class.
 */
public class InterviewTimeTableParam extends BasePageParam {

    /**
     * Gson leaves this key out when the id is null.
     */
    @SerializedName("interviewClassId")
    private String interviewClassId;

    public String getInterviewClassId() {
        return interviewClassId;
    }

    public void setInterviewClassId(String interviewClassId) {
        this.interviewClassId = interviewClassId;
    }
}
