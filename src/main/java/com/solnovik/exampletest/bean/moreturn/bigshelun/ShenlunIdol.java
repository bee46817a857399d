package com.solnovik.exampletest.bean.moreturn.bigshelun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The model answers of an essay question, one text per answer.
 */
public class ShenlunIdol extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> parsing_list_;

        public List<String> getParsing_list_() {
            return parsing_list_;
        }
    }
}
