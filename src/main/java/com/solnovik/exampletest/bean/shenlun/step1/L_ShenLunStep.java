package com.solnovik.exampletest.bean.shenlun.step1;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The parts an essay is built from: each part's name (module) and a sample answer for it.
 */
public class L_ShenLunStep extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String module;
        private String answer;

        public String getModule() {
            return module;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
