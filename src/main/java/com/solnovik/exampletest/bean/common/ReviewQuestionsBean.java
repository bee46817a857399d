package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * An essay exam paper: its materials and its questions.
 */
public class ReviewQuestionsBean {

    private String id;
    private List<MaterialBean> materialList;
    private List<TopicBean> questionList;

    public String getId() {
        return id;
    }

    public List<MaterialBean> getMaterialList() {
        return materialList;
    }

    public List<TopicBean> getQuestionList() {
        return questionList;
    }

    public static class MaterialBean {

        /** The material, as HTML. */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
