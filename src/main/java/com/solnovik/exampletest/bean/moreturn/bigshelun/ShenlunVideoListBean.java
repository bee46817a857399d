/*
 * Models the essay exam list of a training node in three nested levels: data, then
 * five_train_node_list, then its rows. Besides the list, data carries is_purchase for the node as
 * a whole, while each row carries its own whether_free_ flag. To reach a row you go through
 * getData, getFive_train_node_list and getRows. None of these fields has an initial value, so each
 * level can be null.
 */
package com.solnovik.exampletest.bean.moreturn.bigshelun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The essay exams of a training node. Each row has its exam id, title, description, number of
 * questions, the number of people who took it and the address its share code points to.
 */
public class ShenlunVideoListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private FiveTrainNodeListBean five_train_node_list;
        /**
         * This is an int and covers the whole node, while the per-row whether_free_ is a string,
         * so the two flags cannot be compared directly.
         */
        private int is_purchase;

        public int getIs_purchase() {
            return is_purchase;
        }

        public FiveTrainNodeListBean getFive_train_node_list() {
            return five_train_node_list;
        }

        public static class FiveTrainNodeListBean {
            /**
             * Has no initial value, so getRows returns null until the field is set, and a loop
             * over it needs a null check first.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                private String exam_id_;
                private String title_;
                private String describe_;
                /**
                 * This counts questions, while custom_number_ counts the people who took the exam.
                 * Both are ints and are easy to swap.
                 */
                private int topic_count_;
                private int custom_number_;
                private String path_;
                /**
                 * Kept as a string and not parsed here.
                 */
                private String whether_free_;

                public String getWhether_free_() {
                    return whether_free_;
                }

                public String getExam_id_() {
                    return exam_id_;
                }

                public String getTitle_() {
                    return title_;
                }

                public String getDescribe_() {
                    return describe_;
                }

                public int getTopic_count_() {
                    return topic_count_;
                }

                public int getCustom_number_() {
                    return custom_number_;
                }

                public String getPath_() {
                    return path_;
                }
            }
        }
    }
}
