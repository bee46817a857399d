package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The model essays of a short essay question and the answer the user saved.
 */
public class X_RecommendAnswer extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> modelEssay;
        private String myAnswer;

        public List<String> getModelEssay() {
            return modelEssay;
        }

        public String getMyAnswer() {
            return myAnswer;
        }
    }
}
