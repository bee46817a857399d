package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * How many questions the user did on each day: one row per day, with the day's label and the
 * count as text.
 */
public class First extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String time;
        private String rowscount;

        public String getTime() {
            return time;
        }

        public String getRowscount() {
            return rowscount;
        }
    }
}
