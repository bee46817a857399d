/*
 * Gson fills this reply with the parsing text of one interview question, read through
 * getData().getParsing().
 */
package com.solnovik.exampletest.bean.explain;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The parsing of an interview question.
 */
public class ExplainInterviewBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the JSON has no parsing key.
         */
        private String parsing;

        public String getParsing() {
            return parsing;
        }
    }
}
