/*
 * Wraps one DataBean holding the rows of books; each row offers only getId_ and getTitle_, and no
 * class here has a setter.
 */
package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The user's wrong-question books, one row per book with its title.
 */
public class WrongQuestionList extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until filled; getRows returns the field itself.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }
        }
    }
}
