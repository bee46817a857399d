/*
 * Holds one DataBean with the essay text as its only value; neither level offers a setter, so
 * callers can read the text but not change it.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The whole essay the user wrote.
 */
public class D_MyAnswer extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String myCompleteWriting;

        public String getMyCompleteWriting() {
            return myCompleteWriting;
        }
    }
}
