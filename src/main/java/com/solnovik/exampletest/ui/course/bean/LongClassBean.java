/*
 * Holds a course detail response: the outer class carries one DataBean, and DataBean holds three
 * lists, one of content entries and two of file entries. Every nested type is a plain
 * getter-and-setter holder with no Parcel support and no logic, so values come out exactly as they
 * were set.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The payload sits in data, null unless setData is called; the rest comes from BaseResult.
 */
public class LongClassBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list getter returns the stored reference, or null if that list was never set, so an
     * empty list and a missing list are different cases for callers.
     */
    public static class DataBean {

        private List<CourseContentListBean> course_content_list;

        private List<CourseFileListBean> course_file_list;

        private List<CourseGeneralizeFileListBean> course_generalize_file_list;

        /**
         * Returns the list itself, not a copy; changes a caller makes are seen by every later
         * reader of this bean.
         */
        public  List<CourseContentListBean> getCourse_content_list() {
            return course_content_list;
        }

        public void setCourse_content_list(List<CourseContentListBean> course_content_list) {
            this.course_content_list = course_content_list;
        }

        public List<CourseFileListBean> getCourse_file_list() {
            return course_file_list;
        }

        public void setCourse_file_list(List<CourseFileListBean> course_file_list) {
            this.course_file_list = course_file_list;
        }

        public List<CourseGeneralizeFileListBean> getCourse_generalize_file_list() {
            return course_generalize_file_list;
        }

        public void setCourse_generalize_file_list(List<CourseGeneralizeFileListBean> course_generalize_file_list) {
            this.course_generalize_file_list = course_generalize_file_list;
        }

        /**
         * Content entry mixing int, long and String fields. The primitives default to 0 when never
         * set, so 0 cannot be told apart from an absent value.
         */
        public static class CourseContentListBean {

            private int duration_;
            private String lecturer_;
            /**
             * start_time_ is an int while create_time_ is a long, so only the latter can hold a
             * value above 2147483647; passing a long to setStart_time_ needs an explicit cast that
             * drops the high bits.
             */
            private int start_time_;
            private long create_time_;
            private String type_;
            private String introduction_;
            private String title_;
            private String handouts_;

            public int getDuration_() {
                return duration_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public String getType_() {
                return type_;
            }
            public void setType_(String type_) {
                this.type_ = type_;
            }

            public int getStart_time_() {
                return start_time_;
            }

            public void setStart_time_(int start_time_) {
                this.start_time_ = start_time_;
            }

            public String getLecturer_() {
                return lecturer_;
            }

            public void setLecturer_(String lecturer_) {
                this.lecturer_ = lecturer_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getIntroduction_() {
                return introduction_;
            }

            public void setIntroduction_(String introduction_) {
                this.introduction_ = introduction_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

        }

        /**
         * File entry of two URL strings, a type string and an int size; being an int, the size is
         * capped at 2147483647.
         */
        public static class CourseFileListBean {

            private String link_url_;
            private int size_;
            private String type_;
            private String url_;

            public String getLink_url_() {
                return link_url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
            }

            public String getUrl_() {
                return url_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }

            public int getSize_() {
                return size_;
            }

            public void setSize_(int size_) {
                this.size_ = size_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

        }

        /**
         * Same four fields as CourseFileListBean but a separate class, so the two list types
         * cannot be assigned to each other.
         */
        public static class CourseGeneralizeFileListBean {

            private String link_url_;
            private int size_;
            private String type_;
            private String url_;

            public String getLink_url_() {
                return link_url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
            }

            public String getUrl_() {
                return url_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }

            public int getSize_() {
                return size_;
            }

            public void setSize_(int size_) {
                this.size_ = size_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

        }
    }
}
