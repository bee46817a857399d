/*
 * Holds a response whose data is a list of entries. Each entry has five string fields, an int
 * plan_ and a list of content items, and each content item carries two strings and an int status.
 * Everything is plain storage: setters keep the given references and getters return them as they
 * are. The shape matches MyCourseBean, except that these entries have no boolean expansion flag.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MyCourseList extends BaseResult{


    /**
     * Null until setData is called. To callers, an empty list and a missing list are different
     * states.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String sum_;
        private String title_;
        private String id_;
        private String rank_;
        private String label_;
        /**
         * plan_ is the only numeric field of an entry and reads 0 when unset, while the string
         * fields read null.
         */
        private int plan_;

        /**
         * The same list instance goes in and comes out, so changes made through
         * getCourse_content_list appear in this entry.
         */
        private List<CourseContentListBean> course_content_list;

        public String getSum_() {
            return sum_;
        }

        public void setSum_(String sum_) {
            this.sum_ = sum_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getRank_() {
            return rank_;
        }

        public void setRank_(String rank_) {
            this.rank_ = rank_;
        }

        public String getLabel_() {
            return label_;
        }

        public void setLabel_(String label_) {
            this.label_ = label_;
        }

        public int getPlan_() {
            return plan_;
        }

        public void setPlan_(int plan_) {
            this.plan_ = plan_;
        }

        public List<CourseContentListBean> getCourse_content_list() {
            return course_content_list;
        }

        public void setCourse_content_list(List<CourseContentListBean> course_content_list) {
            this.course_content_list = course_content_list;
        }

        public static class CourseContentListBean {



            private String title_;
            private String id_;
            /**
             * An int, so status reads 0 when it was never set.
             */
            private int status;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }




    }
}
