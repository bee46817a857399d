package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One row per month: the month's label, the average of all users and the user's own total.
 */
public class GrowMonthBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String month;
        private int month_avg;
        private int user_month_total;

        public String getMonth() {
            return month;
        }

        public int getMonth_avg() {
            return month_avg;
        }

        public int getUser_month_total() {
            return user_month_total;
        }
    }
}
