package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer to the wrong-question book's label request: one label (id and name) per subject.
 */
public class WrongQuestionLabel extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id_;
        private String value_;

        public String getId_() {
            return id_;
        }

        public String getValue_() {
            return value_;
        }
    }
}
