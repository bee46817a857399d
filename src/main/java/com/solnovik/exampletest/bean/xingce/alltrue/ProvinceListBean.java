/*
 * Wraps a list of provinces in a BaseResult; each entry is an int id_ and a name_.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The provinces whose real exam papers can be practised.
 */
public class ProvinceListBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int here, unlike the text ids used by the paper and question beans.
         */
        private int id_;
        private String name_;

        public int getId_() {
            return id_;
        }

        public String getName_() {
            return name_;
        }
    }
}
