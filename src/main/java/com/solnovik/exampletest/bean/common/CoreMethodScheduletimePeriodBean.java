/*
 * Groups schedule items under one time-period label: the JSON "content" array fills schedules and
 * "timePeriodStr" fills timePeriod, and both stay null until set.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoreMethodScheduletimePeriodBean {

    @SerializedName("content")
    private List<CoreMethodScheduleBean> schedules;
    @SerializedName("timePeriodStr")
    private String timePeriod;

    public List<CoreMethodScheduleBean> getSchedules() {
        return schedules;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setSchedules(List<CoreMethodScheduleBean> schedules) {
        this.schedules = schedules;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

}
