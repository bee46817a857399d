/*
 * Holds one schedule entry read from JSON: an id, a date kept as a long, a day number and a list
 * of time periods. Each time period in turn carries its own schedule items through
 * CoreMethodScheduletimePeriodBean. The field names differ from the JSON keys, so the annotations
 * alone decide the mapping.
 */
package com.solnovik.exampletest.bean.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoreMethodScheduleBoxBean {
    /**
     * JSON "id" lands in configureContentId, "selectDate" in date and "nDay" in day, so renaming a
     * field here does not change the key it reads.
     */
    @SerializedName("id")
    private String configureContentId;
    @SerializedName("selectDate")
    private long date;
    @SerializedName("nDay")
    private int day;
    /**
     * Stays null until set, so callers iterating it must check first.
     */
    @SerializedName("timePeriod")
    private List<CoreMethodScheduletimePeriodBean> timePeriod;

    public String getConfigureContentId() {
        return configureContentId;
    }

    public long getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public List<CoreMethodScheduletimePeriodBean> getTimePeriod() {
        return timePeriod;
    }

    public void setConfigureContentId(String configureContentId) {
        this.configureContentId = configureContentId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTimePeriod(List<CoreMethodScheduletimePeriodBean> timePeriod) {
        this.timePeriod = timePeriod;
    }
}
