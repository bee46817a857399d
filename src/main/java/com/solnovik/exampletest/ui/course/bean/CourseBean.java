/*
 * Holds a result that extends BaseResult and carries one data payload: a user photo link, a title
 * string and six lists of item records. Every class here is a plain holder whose private fields
 * are read or replaced by accessors with no checks, copying or computation. The list getters
 * return the stored list objects themselves, so a caller that modifies a returned list changes the
 * holder. Fields have no initializers, so unset ones stay null, or 0 for ints.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class CourseBean extends BaseResult {

    /**
     * Null until setData is called, so readers must handle a result with no payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so its instances exist without an outer CourseBean and can be built
     * on their own.
     */
    public static class DataBean {

        private String user_photo_url;
        private String course_home_title;
        /**
         * Elements of this list use the seven-argument record type declared below.
         */
        private List<User_Course_ListBean> user_course_list;
        /**
         * Its element type has the same seven fields as the previous list's type but is a separate
         * class, so the two lists cannot be swapped without converting each element.
         */
        private List<User_Course_Work_ListBean> user_course_work_list;
        /**
         * The banner, generalize and library lists each use their own class, although all three
         * classes have the same three string fields.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<CourseHomeLibraryListBean> course_home_library_list;
        /**
         * Each element groups commodity records under one category name, giving a two-level list.
         */
        private List<CourseListBean> course_list;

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

        /**
         * Returns the stored list, not a copy; it is null until set.
         */
        public List<User_Course_ListBean> getUser_course_list() {
            return user_course_list;
        }

        public void setUser_course_list(List<User_Course_ListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public List<User_Course_Work_ListBean> getUser_course_work_list() {
            return user_course_work_list;
        }

        public void setUser_course_work_list(List<User_Course_Work_ListBean> user_course_work_list) {
            this.user_course_work_list = user_course_work_list;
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
         * Record for one entry of user_course_list, field for field identical to
         * User_Course_Work_ListBean.
         */
        public static class User_Course_ListBean {

            private String title;
            /**
             * Both times are kept as strings, so no parsing or format checking happens in this
             * class.
             */
            private String start_time;
            private String video_time;
            private String img_url;
            private String video_url;
            /**
             * Stored as an int rather than a boolean; it defaults to 0 and this class attaches no
             * meaning to particular values.
             */
            private int is_live;
            /**
             * The trailing underscore is part of the name, and the accessors keep it as getType_
             * and setType_.
             */
            private String type_;

            /**
             * Declaring this constructor removes Java's implicit no-argument constructor, so every
             * caller must pass all seven values in this order.
             */
            public User_Course_ListBean(String title, String start_time, String video_time, String img_url, String video_url, int is_live, String type_) {
                this.title = title;
                this.start_time = start_time;
                this.video_time = video_time;
                this.img_url = img_url;
                this.video_url = video_url;
                this.is_live = is_live;
                this.type_ = type_;
            }

            public String getVideo_time() {
                return video_time;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }
        }

      /**
       * A separate type with the same fields and constructor as User_Course_ListBean; a change to
       * one class leaves the other as it is.
       */
      public static   class User_Course_Work_ListBean {

            private String title;
            private String start_time;
            private String video_time;
            private String img_url;
            private String video_url;
            private int is_live;
            private String type_;

            /**
             * This is the only constructor, so here too all seven arguments are required.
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getVideo_time() {
                return video_time;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public int getIs_live() {
                return is_live;
            }

            public void setIs_live(int is_live) {
                this.is_live = is_live;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }
        }

      /**
       * Three string fields with trailing underscores. CourseHomeGeneralizeListBean and
       * CourseHomeLibraryListBean repeat this shape as separate types.
       */
      public static   class CourseHomeBannerListBean {

            /**
             * link_path_ and path_ are independent values; neither is derived from the other.
             */
            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

      /**
       * Same fields as CourseHomeBannerListBean. No constructor is declared, so the implicit
       * no-argument one applies and every field starts as null.
       */
      public static   class CourseHomeGeneralizeListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

      /**
       * The same three fields again, filled only through the setters.
       */
      public static   class CourseHomeLibraryListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

      /**
       * Group record: one category name plus its list of commodity items.
       */
      public static   class CourseListBean {

            private String category_name;
            private List<CommodityCourseResultBean> commodity_course_result;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            /**
             * Returns the stored list itself, which stays null until set.
             */
            public List<CommodityCourseResultBean> getCommodity_course_result() {
                return commodity_course_result;
            }

            public void setCommodity_course_result(List<CommodityCourseResultBean> commodity_course_result) {
                this.commodity_course_result = commodity_course_result;
            }

            /**
             * Leaf record of the course list, nested as a static class inside CourseListBean.
             */
            public static class CommodityCourseResultBean {

                private String id_;
                /**
                 * Both counts are ints that read 0 when never set; this class applies no unit or
                 * currency.
                 */
                private int payment_number_;
                private int price_;
                private String title_;
                private String path_;
                /**
                 * A list of strings, so one item can carry several values; it may be null.
                 */
                private List<String> content_;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public int getPayment_number_() {
                    return payment_number_;
                }

                public void setPayment_number_(int payment_number_) {
                    this.payment_number_ = payment_number_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }
                /**
                 * The price is returned exactly as stored, with no conversion or formatting.
                 */
                public int getPrice_() {
                    return price_;
                }

                public void setPrice_(int price_) {
                    this.price_ = price_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                public List<String> getContent_() {
                    return content_;
                }

                public void setContent_(List<String> content_) {
                    this.content_ = content_;
                }
            }
        }
    }
}
