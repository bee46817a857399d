/*
 * Holds a response whose data part, DataBean, carries two whole-number totals, several lists of
 * integers, an untyped list and a list of per-class question entries; the outer class extends
 * BaseResult and adds only this data field. Each getter returns the stored reference itself and
 * each setter stores the given reference, so no list is copied on the way in or out.
 */
package com.solnovik.exampletest.grow.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class GrowChatBean extends BaseResult {

    /**
     * Null until setData runs; callers should check it before reading the nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a GrowChatBean instance.
     */
    public static class DataBean {
        /**
         * The int totals default to 0 when never set, which cannot be told apart from a real zero.
         */
        private int good_question_total_;
        private int week_total_;
        /**
         * Elements are of unknown type, so callers must cast each one and can add nothing but null
         * through this type.
         */
        private List<?> class_course_;
        private List<ClassQuestionListBean> class_question_list_;
        /**
         * List of Integer, not int: elements may be null, and unboxing a null element into an int
         * throws NullPointerException.
         */
        private List<Integer> total_list_;
        private List<Integer> user_question_total_list_;
        private List<Integer> user_question_model_list_;
        private List<Integer> user_true_question_total_list_;
        private List<Integer> pitfalls_question_total_list_;

        public int getGood_question_total_() {
            return good_question_total_;
        }

        public void setGood_question_total_(int good_question_total_) {
            this.good_question_total_ = good_question_total_;
        }

        public int getWeek_total_() {
            return week_total_;
        }

        public void setWeek_total_(int week_total_) {
            this.week_total_ = week_total_;
        }

        /**
         * The returned list is the bean's own, so changing it changes what later getters see.
         */
        public List<?> getClass_course_() {
            return class_course_;
        }

        public void setClass_course_(List<?> class_course_) {
            this.class_course_ = class_course_;
        }

        public List<ClassQuestionListBean> getClass_question_list_() {
            return class_question_list_;
        }

        public void setClass_question_list_(List<ClassQuestionListBean> class_question_list_) {
            this.class_question_list_ = class_question_list_;
        }

        public List<Integer> getTotal_list_() {
            return total_list_;
        }

        public void setTotal_list_(List<Integer> total_list_) {
            this.total_list_ = total_list_;
        }

        public List<Integer> getUser_question_total_list_() {
            return user_question_total_list_;
        }

        public void setUser_question_total_list_(List<Integer> user_question_total_list_) {
            this.user_question_total_list_ = user_question_total_list_;
        }

        public List<Integer> getUser_question_model_list_() {
            return user_question_model_list_;
        }

        public void setUser_question_model_list_(List<Integer> user_question_model_list_) {
            this.user_question_model_list_ = user_question_model_list_;
        }

        public List<Integer> getUser_true_question_total_list_() {
            return user_true_question_total_list_;
        }

        public void setUser_true_question_total_list_(List<Integer> user_true_question_total_list_) {
            this.user_true_question_total_list_ = user_true_question_total_list_;
        }

        public List<Integer> getPitfalls_question_total_list_() {
            return pitfalls_question_total_list_;
        }

        public void setPitfalls_question_total_list_(List<Integer> pitfalls_question_total_list_) {
            this.pitfalls_question_total_list_ = pitfalls_question_total_list_;
        }

        /**
         * One entry of class_question_list_: a name and an id held as strings plus a whole-number
         * average.
         */
        public static class ClassQuestionListBean {

            private String class_name_;
            /**
             * Stored as int, so it holds whole numbers only.
             */
            private int class_question_avg_;
            private String class_id_;

            public String getClass_name_() {
                return class_name_;
            }

            public void setClass_name_(String class_name_) {
                this.class_name_ = class_name_;
            }

            public int getClass_question_avg_() {
                return class_question_avg_;
            }

            public void setClass_question_avg_(int class_question_avg_) {
                this.class_question_avg_ = class_question_avg_;
            }

            public String getClass_id_() {
                return class_id_;
            }

            public void setClass_id_(String class_id_) {
                this.class_id_ = class_id_;
            }
        }
    }
}
