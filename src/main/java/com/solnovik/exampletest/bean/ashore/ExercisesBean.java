/*
 * Holds a deserialized list of exercise answers: data wraps rows, and each row has a question id,
 * the user's answer and a shown flag. All fields are read-only.
 */
package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer sheet of an interview course's exercises.
 */
public class ExercisesBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            /**
             * No default is set, so this is null when the question has no answer.
             */
            private String userAnswer;
            /** "1" when the answer has been shown. */
            private String isShow;

            public String getId() {
                return id;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            /**
             * A String here, unlike the int isShow of the answer-sheet rows, so test it with
             * "1".equals(...).
             */
            public String getIsShow() {
                return isShow;
            }
        }
    }
}
