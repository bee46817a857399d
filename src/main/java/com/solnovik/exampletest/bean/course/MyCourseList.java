/*
 * A BaseResult whose data is a list of course groups. Each group carries id_, label_, rank_, sum_
 * and title_ strings, an int plan_, and a nested list of content entries with an id, a title and
 * an int status. Its fields match those of MyCourseBean's groups except for the expand flag. Even
 * so, the two are distinct types, and one cannot be passed where the other is expected.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MyCourseList extends BaseResult{

    /**
     * Null until setData is called. The getter hands back the same list reference that was set.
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
         * Null until set, so callers that loop over the entries must check it for null before
         * reading.
         */
        private List<CourseContentListBean> course_content_list;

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

        public void setCourse_content_list(List<CourseContentListBean> course_content_list) {
            this.course_content_list = course_content_list;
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
         * Content entry with the same three fields as MyCourseBean's nested entry. status is
         * stored as given, with no check on its value.
         */
        public static class CourseContentListBean {

            private String id_;
            private String title_;
            private int status;

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

}
