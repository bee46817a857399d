package com.solnovik.exampletest.bean.xingce.alltrue;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The paper recommended after a practice: exam_id_ is null when there is none to recommend.
 */
public class RecommendBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String exam_id_;

        public String getExam_id_() {
            return exam_id_;
        }
    }
}
