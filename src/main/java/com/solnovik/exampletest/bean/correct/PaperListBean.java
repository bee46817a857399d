/*
 * Wraps the list of essay papers that match the chosen filters, each giving only the paper's id
 * and title through getters, enough to list and open one.
 */
package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The essay exam papers that match the chosen filters.
 */
public class PaperListBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id_;
        private String title_;

        public String getId_() {
            return id_;
        }

        public String getTitle_() {
            return title_;
        }
    }
}
