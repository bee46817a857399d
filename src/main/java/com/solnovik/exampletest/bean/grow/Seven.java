package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One row per question type: its name and the user's correct rate as text.
 */
public class Seven extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content_;
        private String rowscount;

        public String getContent_() {
            return content_;
        }

        public String getRowscount() {
            return rowscount;
        }
    }
}
