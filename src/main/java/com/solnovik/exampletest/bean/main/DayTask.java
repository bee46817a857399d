package com.solnovik.exampletest.bean.main;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The day's tasks: how many are done out of how many.
 */
public class DayTask extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int completeNumber;
        private int totalNumber;

        public int getCompleteNumber() {
            return completeNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }
    }
}
