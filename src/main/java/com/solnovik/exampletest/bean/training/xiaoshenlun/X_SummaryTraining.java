package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The summary the user wrote at the end of a training.
 */
public class X_SummaryTraining extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String trainingSumup;

        public String getTrainingSumup() {
            return trainingSumup;
        }
    }
}
