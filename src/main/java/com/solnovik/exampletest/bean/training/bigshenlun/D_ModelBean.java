package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The models an essay can follow, each with its introduction; isUserWhere 1 marks the one the
 * user chose before.
 */
public class D_ModelBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String introduction;
        private int isUserWhere;

        public String getIntroduction() {
            return introduction;
        }

        public int getIsUserWhere() {
            return isUserWhere;
        }
    }
}
