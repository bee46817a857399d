package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One row per day: the day's label and the time spent answering, in milliseconds as text.
 */
public class Eight extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private String complete_time_;

        public String getTime() {
            return time;
        }

        public String getComplete_time_() {
            return complete_time_;
        }
    }
}
