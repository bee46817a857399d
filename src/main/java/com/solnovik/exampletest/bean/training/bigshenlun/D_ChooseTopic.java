package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The titles offered for an essay; isUserWhere 1 marks the one the user chose before.
 */
public class D_ChooseTopic extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title_;
        private int isUserWhere;

        public String getTitle_() {
            return title_;
        }

        public int getIsUserWhere() {
            return isUserWhere;
        }
    }
}
