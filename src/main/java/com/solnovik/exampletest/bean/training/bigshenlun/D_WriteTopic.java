package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The title step of an essay: the titles the user picked, as one text, and the title they wrote.
 */
public class D_WriteTopic extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String selectTitleList;
        private String writeTitle;

        public String getSelectTitleList() {
            return selectTitleList;
        }

        public String getWriteTitle() {
            return writeTitle;
        }
    }
}
