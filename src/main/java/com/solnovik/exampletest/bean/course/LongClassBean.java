/*
 * Groups three lists under one data field added on top of whatever BaseResult declares; DataBean
 * holds the lists and each list has its own nested element type. Values move only through plain
 * setters and getters, with no checks or copies. Any list may therefore be null or empty, and it
 * is shared with whoever set it. CourseGeneralizeFileListBean and CourseFileListBean declare the
 * same four fields but are separate types, so a list of one cannot be assigned to a field
 * expecting the other.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class LongClassBean extends BaseResult{

    /**
     * data is null until setData is called. Code reading a list must check both data and the list
     * itself before iterating.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being a static nested class, DataBean can be built without an outer instance, e.g. new
     * LongClassBean.DataBean(), and then passed to setData.
     */
    public static class DataBean {
        private List<CourseContentListBean> course_content_list;
        private List<CourseGeneralizeFileListBean> course_generalize_file_list;
        /**
         * The three lists are independent: nothing ties their lengths together or requires any of
         * them to be non-empty.
         */
        private List<CourseFileListBean> course_file_list;

        public List<CourseContentListBean> getCourse_content_list() {
            return course_content_list;
        }

        public void setCourse_content_list(List<CourseContentListBean> course_content_list) {
            this.course_content_list = course_content_list;
        }

        public List<CourseGeneralizeFileListBean> getCourse_generalize_file_list() {
            return course_generalize_file_list;
        }

        public void setCourse_generalize_file_list(List<CourseGeneralizeFileListBean> course_generalize_file_list) {
            this.course_generalize_file_list = course_generalize_file_list;
        }

        public List<CourseFileListBean> getCourse_file_list() {
            return course_file_list;
        }

        public void setCourse_file_list(List<CourseFileListBean> course_file_list) {
            this.course_file_list = course_file_list;
        }

        /**
         * One entry of course_content_list. Its accessors store and return values as given, so a
         * missing title_ or lecturer_ reads as null, not as an empty string.
         */
        public static class CourseContentListBean {

            private int duration_;
            private String lecturer_;
            private String type_;
            private String handouts_;
            private String title_;
            /**
             * start_time_ and duration_ are ints while create_time_ is a long, so only
             * create_time_ can hold values above about 2.1 billion; all three read 0 when unset.
             */
            private int start_time_;
            private long create_time_;
            private String introduction_;

            public int getDuration_() {
                return duration_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public String getLecturer_() {
                return lecturer_;
            }

            public void setLecturer_(String lecturer_) {
                this.lecturer_ = lecturer_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public int getStart_time_() {
                return start_time_;
            }

            public void setStart_time_(int start_time_) {
                this.start_time_ = start_time_;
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
        }

        /**
         * url_ and link_url_ are separate Strings with no check that either is set or that they
         * agree. size_ is an int that reads 0 when unset, so 0 does not prove an empty file.
         */
        public static class CourseGeneralizeFileListBean {

            private String url_;
            private String link_url_;
            private int size_;
            private String type_;

            public String getUrl_() {
                return url_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }

            public String getLink_url_() {
                return link_url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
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
         * Same four fields as the class above but a distinct type. Code handling both lists needs
         * separate paths or a copy between types, and a change to one class's fields does not
         * carry over to the other.
         */
        public static class CourseFileListBean {

            private String url_;
            private String link_url_;
            private int size_;
            private String type_;

            public String getUrl_() {
                return url_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }

            public String getLink_url_() {
                return link_url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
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
