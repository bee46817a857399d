package com.solnovik.exampletest.bean.moreturn.bigshelun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The logic tree pictures of an essay question; path_ is each picture's address.
 */
public class ShenlunLogicPicture extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String path_;

        public String getPath_() {
            return path_;
        }
    }
}
