package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to saving a training step: the training the step was saved under.
 */
public class SaveResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String trainingId;

        public String getTrainingId() {
            return trainingId;
        }
    }
}
