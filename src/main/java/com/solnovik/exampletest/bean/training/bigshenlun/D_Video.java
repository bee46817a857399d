package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The teaching video of an essay step: its address and its name.
 */
public class D_Video extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path_;
        private String name_;

        public String getPath_() {
            return path_;
        }

        public String getName_() {
            return name_;
        }
    }
}
