package com.solnovik.exampletest.bean.dailycard;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The daily tasks of one day of the daily card, with how far the user got.
 */
public class DailyDetailBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int completeNumber;
        private int number;
        /** "1" when done. */
        private String isComplete;

        public String getName() {
            return name;
        }

        public int getCompleteNumber() {
            return completeNumber;
        }

        public int getNumber() {
            return number;
        }

        public String getIsComplete() {
            return isComplete;
        }
    }
}
