/*
 * Holds a second result shape that extends BaseResult and carries one data payload: a user photo
 * link, a title, a dynamic text, a library string and six lists of records. Its records differ
 * from CourseBean's: start time and duration are a long and an int, the banner-style entries carry
 * two link strings and a sorting int, and course entries keep a pay number as a string. Of these
 * records, only UserCourseListBean implements MultiItemEntity, and it always reports type 0.
 * Fields are private with plain accessors; unset ones stay null or 0.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class CourseBean2  extends BaseResult {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String user_photo_url;
        private String course_home_title;
        /**
         * A plain string; this class imposes no structure on it.
         */
        private String user_dynamic;
        private List<UserCourseListBean> user_course_list;
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<UserCourseWorkListBean> user_course_work_list;
        private List<CourseHomeLibraryListBean> course_home_library_list;
        private List<CourseListBean> course_list;
        /**
         * A single string kept beside course_home_library_list; the two fields are independent,
         * and neither is filled from the other.
         */
        private String course_home_library;

        public String getCourse_home_library() {
            return course_home_library;
        }

        public void setCourse_home_library(String course_home_library) {
            this.course_home_library = course_home_library;
        }

        public String getUser_photo_url() {
            return user_photo_url;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        public String getUser_dynamic() {
            return user_dynamic;
        }

        public void setUser_dynamic(String user_dynamic) {
            this.user_dynamic = user_dynamic;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<UserCourseListBean> getUser_course_list() {
            return user_course_list;
        }

        public void setUser_course_list(List<UserCourseListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        public List<UserCourseWorkListBean> getUser_course_work_list() {
            return user_course_work_list;
        }

        public void setUser_course_work_list(List<UserCourseWorkListBean> user_course_work_list) {
            this.user_course_work_list = user_course_work_list;
        }

        public List<CourseHomeLibraryListBean> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryListBean> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        public List<CourseListBean> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        /**
         * The only record here that implements MultiItemEntity, so a list of these can feed a
         * multi-type adapter directly.
         */
        public static class UserCourseListBean implements MultiItemEntity {

            private String id_;
            private String type_;
            /**
             * Start time is a long and duration an int; both are stored as given, with no unit
             * attached.
             */
            private long start_time_;
            private int duration_;
            private String title_;
            /**
             * The information link is a plain string, stored without checks.
             */
            private String course_information_url_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public long  getStart_time_() {
                return start_time_;
            }

            public void setStart_time_(long start_time_) {
                this.start_time_ = start_time_;
            }

            public int getDuration_() {
                return duration_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getCourse_information_url_() {
                return course_information_url_;
            }

            public void setCourse_information_url_(String course_information_url_) {
                this.course_information_url_ = course_information_url_;
            }


            @Override
            public int getItemType() {
                // Every instance reports item type 0, so a multi-type adapter given these items
                // maps all of them to the same view type.
                return 0;
            }
        }

        /**
         * Banner entries: two link strings plus a sorting_ int that defaults to 0. This class does
         * not reorder anything, so any ordering by sorting_ is left to the caller.
         */
        public static class CourseHomeBannerListBean {

            private String link_url_;
            private String url_;
            private int sorting_;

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

            public int getSorting_() {
                return sorting_;
            }

            public void setSorting_(int sorting_) {
                this.sorting_ = sorting_;
            }
        }

        /**
         * Same three fields as CourseHomeBannerListBean, but a separate type.
         */
        public static class CourseHomeGeneralizeListBean {

            private String link_url_;
            private String url_;
            private int sorting_;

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

            public int getSorting_() {
                return sorting_;
            }

            public void setSorting_(int sorting_) {
                this.sorting_ = sorting_;
            }
        }

        /**
         * Unlike the other fields, content has no trailing underscore, so its accessors are
         * getContent and setContent.
         */
        public static class UserCourseWorkListBean {

            private String id_;
            private String title_;
            private String content;
            private String course_work_information_url_;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCourse_work_information_url_() {
                return course_work_information_url_;
            }

            public void setCourse_work_information_url_(String course_work_information_url_) {
                this.course_work_information_url_ = course_work_information_url_;
            }
        }

        /**
         * A third class with the same link, url and sorting fields.
         */
        public static class CourseHomeLibraryListBean {

            private String link_url_;
            private String url_;
            private int sorting_;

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

            public int getSorting_() {
                return sorting_;
            }

            public void setSorting_(int sorting_) {
                this.sorting_ = sorting_;
            }
        }

        public static class CourseListBean {

            /**
             * pay_number is a String, unlike the int counts in CourseBean, so numeric use needs
             * parsing, and the value may be null or non-numeric.
             */
            private String pay_number;
            /**
             * Holds any number of label strings and is null when unset.
             */
            private List<String> label_;
            private String title_;
            private String course_information_url_;

            public List<String> getLabel_() {
                return label_;
            }

            public void setLabel_(List<String> label_) {
                this.label_ = label_;
            }

            public String getPay_number() {
                return pay_number;
            }

            public void setPay_number(String pay_number) {
                this.pay_number = pay_number;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getCourse_information_url_() {
                return course_information_url_;
            }

            public void setCourse_information_url_(String course_information_url_) {
                this.course_information_url_ = course_information_url_;
            }
        }
    }
}
