package com.solnovik.exampletest.bean.moreturn.training;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer to the five-round training index request: the envelope, and for the older index screen the rounds in
 * data (id_, title_, order_ from 1 to 5).
 */
public class TrainingIndexBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id_;
        private String title_;
        private int order_;

        public String getId_() {
            return id_;
        }

        public String getTitle_() {
            return title_;
        }

        public int getOrder_() {
            return order_;
        }
    }
}
