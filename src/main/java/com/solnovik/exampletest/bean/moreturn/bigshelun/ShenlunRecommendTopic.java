/*
 * Holds the recommended essay titles as a list of DataBean rows, and each row carries a single
 * title string.
 */
package com.solnovik.exampletest.bean.moreturn.bigshelun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The titles recommended for an essay.
 */
public class ShenlunRecommendTopic extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title_;

        public String getTitle_() {
            return title_;
        }
    }
}
