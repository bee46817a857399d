/*
 * Models a course list response. CourseBean2 inherits from BaseResult and adds one DataBean
 * holding home page strings and six lists. Three of the lists use separate nested types with the
 * same link_url_, sorting_ and url_ fields. The user course entries implement the adapter
 * library's MultiItemEntity interface. Every member is a plain field with a getter and setter, so
 * nothing is validated, copied or sorted; lists that are not set stay null and numbers stay 0.
 */
package com.solnovik.exampletest.bean.course;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

//课程列表的数据bean
public class CourseBean2 extends BaseResult {
    /**
     * Null until setData is called, so chained reads need a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares nested type names with CourseBean.DataBean, but these are different classes with
     * different fields, so imports must name the right outer class.
     */
    public static class DataBean {
        private String course_home_title;       //首页标题
        private String course_home_library;     //首页资料库
        private String user_dynamic;            //用户动态
        private String user_photo_url;      //首页打卡
        private List<CourseHomeBannerListBean> course_home_banner_list;   //首页列表轮播图
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;    //推广课程
        private List<CourseHomeLibraryListBean> course_home_library_list;  //首页资料库
        private List<CourseListBean> course_list;   //课程列表
        private List<UserCourseListBean> user_course_list;  //用户课程列表
        private List<UserCourseWorkListBean> user_course_work_list;   //用户作品列表

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        /**
         * course_home_library is a single String that sits alongside course_home_library_list. The
         * two are set separately, and nothing keeps them in step.
         */
        public String getCourse_home_library() {
            return course_home_library;
        }

        public List<CourseHomeLibraryListBean> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public List<CourseListBean> getCourse_list() {
            return course_list;
        }

        /**
         * The element type is UserCourseListBean, which is also a MultiItemEntity, so this list
         * can be handed to a multi-type adapter as is. It is null rather than an empty list when
         * not set.
         */
        public List<UserCourseListBean> getUser_course_list() {
            return user_course_list;
        }

        public List<UserCourseWorkListBean> getUser_course_work_list() {
            return user_course_work_list;
        }

        public String getUser_dynamic() {
            return user_dynamic;
        }

        public String getUser_photo_url() {
            return user_photo_url;
        }

        /**
         * Setters store the passed list reference without copying it, so later changes to that
         * list show through this bean.
         */
        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        public void setCourse_home_library(String course_home_library) {
            this.course_home_library = course_home_library;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryListBean> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        public void setCourse_list(List<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        public void setUser_course_list(List<UserCourseListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public void setUser_course_work_list(List<UserCourseWorkListBean> user_course_work_list) {
            this.user_course_work_list = user_course_work_list;
        }

        public void setUser_dynamic(String user_dynamic) {
            this.user_dynamic = user_dynamic;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        //课程列表
        public static class CourseListBean {
            /**
             * pay_number is a String here, unlike the int payment_number_ in CourseBean, so
             * numeric use needs parsing.
             */
            private String course_information_url_;
            private String pay_number;
            private String title_;
            /**
             * Labels come as a list of Strings, null when not set, in the order given.
             */
            private List<String> label_;

            public String getCourse_information_url_() {
                return course_information_url_;
            }

            public List<String> getLabel_() {
                return label_;
            }

            public String getPay_number() {
                return pay_number;
            }

            public String getTitle_() {
                return title_;
            }

            public void setCourse_information_url_(String course_information_url_) {
                this.course_information_url_ = course_information_url_;
            }

            public void setLabel_(List<String> label_) {
                this.label_ = label_;
            }

            public void setPay_number(String pay_number) {
                this.pay_number = pay_number;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        //首页资料库
        public static class CourseHomeLibraryListBean {
            private String link_url_;
            /**
             * sorting_ is only stored, and nothing here orders the list by it. Callers wanting
             * that order must sort the list themselves; for example, entries with sorting_ 2 then
             * 1 stay in that order until sorted.
             */
            private int sorting_;
            private String url_;

            public String getLink_url_() {
                return link_url_;
            }

            public int getSorting_() {
                return sorting_;
            }

            /**
             * url_ and link_url_ are plain Strings with no format check.
             */
            public String getUrl_() {
                return url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
            }

            public void setSorting_(int sorting_) {
                this.sorting_ = sorting_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }
        }

        //用户课程列表
        public static class UserCourseListBean implements MultiItemEntity {

            /**
             * Field names end in an underscore to match keys exactly, so renaming one changes
             * which key a name-based mapper reads.
             */
            private String course_information_url_;
            /**
             * duration_ is an int and start_time_ a long, both 0 when not set. Their units are not
             * fixed here.
             */
            private int duration_;
            /**
             * id_ is a String, so ids must be compared with equals rather than ==.
             */
            private String id_;
            private long start_time_;
            private String title_;
            /**
             * type_ is a String. getItemType does not read it, so it has no effect on the view
             * type.
             */
            private String type_;

            public String getCourse_information_url_() {
                return course_information_url_;
            }

            public int getDuration_() {
                return duration_;
            }

            public String getId_() {
                return id_;
            }

            public long getStart_time_() {
                return start_time_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getType_() {
                return type_;
            }

            public void setCourse_information_url_(String course_information_url_) {
                this.course_information_url_ = course_information_url_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setStart_time_(long start_time_) {
                this.start_time_ = start_time_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            /**
             * Every entry reports view type 0, so a multi-type adapter treats all of them as one
             * type. Showing another layout means returning a different value here and registering
             * that type with the adapter.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }

        //用户课程作品列表
        public static class UserCourseWorkListBean {

            /**
             * content lacks the trailing underscore its sibling fields use, so by name it matches
             * a key named content, not content_. Unlike UserCourseListBean, this class does not
             * implement MultiItemEntity.
             */
            private String content;
            /**
             * course_work_information_url_ is a plain String, and nothing checks that it is set or
             * well formed.
             */
            private String course_work_information_url_;
            private String id_;
            private String title_;

            public String getContent() {
                return content;
            }

            public String getCourse_work_information_url_() {
                return course_work_information_url_;
            }

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCourse_work_information_url_(String course_work_information_url_) {
                this.course_work_information_url_ = course_work_information_url_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        //推广图片区域
        public static class CourseHomeGeneralizeListBean {
            /**
             * Same fields as the banner and library entries but a separate type, so a change here
             * is not carried over to them.
             */
            private String link_url_;
            private int sorting_;
            private String url_;

            public String getLink_url_() {
                return link_url_;
            }

            public int getSorting_() {
                return sorting_;
            }

            public String getUrl_() {
                return url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
            }

            public void setSorting_(int sorting_) {
                // sorting_ can be changed after the list is built, and the list is not re-sorted.
                this.sorting_ = sorting_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }
        }

        //首页轮播图列表
        public static class CourseHomeBannerListBean {
            /**
             * Banner entries carry sorting_ as well. The list keeps the order it was given, since
             * nothing here sorts it.
             */
            private String link_url_;
            private int sorting_;
            private String url_;

            public String getLink_url_() {
                return link_url_;
            }

            public int getSorting_() {
                return sorting_;
            }

            public String getUrl_() {
                return url_;
            }

            public void setLink_url_(String link_url_) {
                this.link_url_ = link_url_;
            }

            public void setSorting_(int sorting_) {
                this.sorting_ = sorting_;
            }

            public void setUrl_(String url_) {
                this.url_ = url_;
            }
        }

    }
}
