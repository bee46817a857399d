/*
 * Models a list of course groups. Each group holds id, label, rank, sum and title strings, an int
 * plan_, and a nested list of content entries that each carry an id, a title and an int status.
 * Each group also has an isExpand boolean that is false by default and changes only through
 * setExpand. The outer data list and every nested list stay null until they are set.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MyCourseBean extends BaseResult {

    /**
     * Null until setData is called. It holds the groups in the order they were given and is
     * returned without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id_;
        private String label_;
        private int plan_;
        private String rank_;
        private String sum_;
        private String title_;
        /**
         * Null rather than empty when never set, so code that iterates over it must check it
         * first.
         */
        private List<CourseContentListBean> course_content_list;

        /**
         * False for every newly built group. setExpand and isExpand are its only accessors, and
         * nothing else in the class reads or changes it.
         */
        private boolean isExpand;

        public List<CourseContentListBean> getCourse_content_list() {
            return course_content_list;
        }

        public String getId_() {
            return id_;
        }

        public String getLabel_() {
            return label_;
        }

        public int getPlan_() {
            return plan_;
        }

        public String getRank_() {
            return rank_;
        }

        public String getSum_() {
            return sum_;
        }

        public String getTitle_() {
            return title_;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setCourse_content_list(List<CourseContentListBean> course_content_list) {
            this.course_content_list = course_content_list;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setLabel_(String label_) {
            this.label_ = label_;
        }

        public void setPlan_(int plan_) {
            this.plan_ = plan_;
        }

        public void setRank_(String rank_) {
            this.rank_ = rank_;
        }

        public void setSum_(String sum_) {
            this.sum_ = sum_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        /**
         * One content entry. status is a raw int, and the class neither checks its range nor maps
         * it to named states.
         */
        public static class CourseContentListBean {

            private String id_;
            private int status;
            private String title_;

            public String getId_() {
                return id_;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle_() {
                return title_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
