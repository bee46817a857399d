/*
 * Models a course home response. CourseBean inherits from BaseResult and adds one DataBean, which
 * gathers the page title, a user photo URL and six lists. Three of the lists use separate nested
 * types that share the same three String fields. One uses CourseListBean with its own nested
 * CommodityCourseResultBean list, and two use nested types built through a seven-argument
 * constructor. Every member is a plain field with a getter and setter, so nothing is validated,
 * sorted or copied; lists that are not set stay null and ints stay 0.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class CourseBean extends BaseResult {
    /**
     * Null until set, so chained calls such as getData().getCourse_list() need a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Plain Strings; user_photo_url is not checked as a URL.
         */
        private String course_home_title;
        private String user_photo_url;
        /**
         * Each list getter returns the stored reference, which is null rather than empty when
         * nothing was set.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<CourseHomeLibraryListBean> course_home_library_list;
        /**
         * course_list holds category groups, each with its own course list, so walking every
         * course needs two nested loops.
         */
        private List<CourseListBean> course_list;
        /**
         * Both of these lists use types that only have a seven-argument constructor, so code
         * building them must supply every value.
         */
        private List<User_Course_ListBean> user_course_list;
        private List<User_Course_Work_ListBean> user_course_work_list;

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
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

        public List<User_Course_ListBean> getUser_course_list() {
            return user_course_list;
        }

        public List<User_Course_Work_ListBean> getUser_course_work_list() {
            return user_course_work_list;
        }

        public String getUser_photo_url() {
            return user_photo_url;
        }

        /**
         * Setters replace the whole list reference. They neither merge with nor copy the list
         * passed in.
         */
        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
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

        public void setUser_course_list(List<User_Course_ListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public void setUser_course_work_list(List<User_Course_Work_ListBean> user_course_work_list) {
            this.user_course_work_list = user_course_work_list;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        //首页轮播图列表
        public static class CourseHomeBannerListBean {
            /**
             * Banner, generalize and library entries have the same three fields but are distinct
             * types, so a list of one cannot be passed where another is expected without
             * converting each entry.
             */
            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        //推广图片区域
        public static class CourseHomeGeneralizeListBean {
            /**
             * Same shape as the banner entry. A change to one of these three types is not carried
             * over to the others.
             */
            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        //首页资料库
        public static class CourseHomeLibraryListBean {
            /**
             * Kept as its own type like the other two. path_ and link_path_ are plain Strings with
             * no format check.
             */
            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        //课程列表
        public static class CourseListBean {
            /**
             * Groups courses under one category_name. The nested list is null when not set, and
             * its entries keep the order they were given.
             */
            private String category_name;
            private List<CommodityCourseResultBean> commodity_course_result;

            public String getCategory_name() {
                return category_name;
            }

            public List<CommodityCourseResultBean> getCommodity_course_result() {
                return commodity_course_result;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public void setCommodity_course_result(List<CommodityCourseResultBean> commodity_course_result) {
                this.commodity_course_result = commodity_course_result;
            }

            /**
             * One course in a category. price_ and payment_number_ are ints, so a value that is
             * not set reads as 0 and cannot be told apart from a real 0.
             */
            public static class CommodityCourseResultBean {
                /**
                 * id_ is a String, so ids must be compared with equals, not ==.
                 */
                private String id_;
                private String path_;
                private int payment_number_;
                private int price_;
                private String title_;
                /**
                 * A list of text lines rather than one String, and null when not set.
                 */
                private List<String> content_;

                public List<String> getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
                }

                public String getPath_() {
                    return path_;
                }

                public int getPayment_number_() {
                    return payment_number_;
                }

                public int getPrice_() {
                    return price_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setContent_(List<String> content_) {
                    this.content_ = content_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                public void setPayment_number_(int payment_number_) {
                    this.payment_number_ = payment_number_;
                }

                public void setPrice_(int price_) {
                    this.price_ = price_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }
            }
        }

        //用户课程列表
        public static class User_Course_ListBean {
            /**
             * start_time and video_time are kept as Strings, so any date or duration arithmetic
             * needs parsing first.
             */
            private String title;
            private String start_time;
            private String video_time;
            private String img_url;
            /**
             * img_url and video_url are plain Strings; nothing here checks that they are set or
             * well formed.
             */
            private String video_url;
            /**
             * An int flag rather than a boolean, so callers test it against a number. What each
             * value means is decided by the code that reads it.
             */
            private int is_live;
            private String type_;

            /**
             * The only constructor takes all seven values in field order, so the class has no
             * no-argument constructor and cannot be created empty. Passing arguments in a
             * different order silently swaps same-typed Strings, for example title and start_time.
             */
            public User_Course_ListBean(String title, String start_time, String video_time, String img_url, String video_url, int is_live, String type_) {
                this.title = title;
                this.start_time = start_time;
                this.video_time = video_time;
                this.img_url = img_url;
                this.video_url = video_url;
                // is_live is stored as given, and no check limits it to particular values.
                this.is_live = is_live;
                this.type_ = type_;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getIs_live() {
                return is_live;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getType_() {
                return type_;
            }

            public String getVideo_time() {
                return video_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            /**
             * Setters allow any field to change after construction, so the values passed to the
             * constructor are not fixed.
             */
            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }

        //用户课程作品列表
        public static class User_Course_Work_ListBean {
            /**
             * Same seven fields and types as User_Course_ListBean but a distinct class, so
             * instances of one cannot go into a list of the other.
             */
            private String title;
            private String start_time;
            private String video_time;
            private String img_url;
            private String video_url;
            private int is_live;
            private String type_;

            /**
             * Like the course entry's constructor, this one requires all seven values and assigns
             * them in declaration order, with no null or range checks.
             */
            public User_Course_Work_ListBean(String title, String start_time, String video_time, String img_url, String video_url, int is_live, String type_) {
                this.title = title;
                this.start_time = start_time;
                this.video_time = video_time;
                this.img_url = img_url;
                this.video_url = video_url;
                this.is_live = is_live;
                this.type_ = type_;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getIs_live() {
                return is_live;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            public String getType_() {
                return type_;
            }

            public String getVideo_time() {
                return video_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
