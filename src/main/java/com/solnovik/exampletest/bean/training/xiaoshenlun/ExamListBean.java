/*
 * Wraps one page: DataBean holds the page count in total and the rows of the page, each an exam
 * with its id, title and two counts. None of these classes offers a setter.
 */
package com.solnovik.exampletest.bean.training.xiaoshenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of essay exams. total is the number of pages.
 */
public class ExamListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Is 0 until filled, because int fields default to 0; the same holds for questionCount and
         * userCount.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String examId;
            private String examTitle;
            private int questionCount;
            private int userCount;

            public String getExamId() {
                return examId;
            }

            public String getExamTitle() {
                return examTitle;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public int getUserCount() {
                return userCount;
            }
        }
    }
}
