package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The user's answer to a short essay question and the summary of the training.
 */
public class MyAnswer extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String myAnswer;
        private String trainingSumup;

        public String getMyAnswer() {
            return myAnswer;
        }

        public String getTrainingSumup() {
            return trainingSumup;
        }
    }
}
