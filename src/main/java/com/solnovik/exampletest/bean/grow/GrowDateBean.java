package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One row per week: its first and last day as "yyyy-MM-dd", the average of all users and the
 * user's own total.
 */
public class GrowDateBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_date;
        private String end_date;
        private int week_avg;
        private int user_week_total;

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public int getWeek_avg() {
            return week_avg;
        }

        public int getUser_week_total() {
            return user_week_total;
        }
    }
}
