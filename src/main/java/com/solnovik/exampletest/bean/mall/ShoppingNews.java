/*
 * Holds the data for a mall home screen on top of BaseResult. Its DataBean carries a course block
 * with a category name and course entries, lists of banner, generalize and message entries, and an
 * untyped module list. The nested classes only store values through getters and setters. None of
 * them is Parcelable or defines equality, so instances compare by identity.
 */
package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShoppingNews  extends BaseResult {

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

    /**
     * Each list and the course block may be null on its own; no getter supplies an empty default.
     */
    public static class DataBean {

        private CourseListBean course_list;
        private List<MallHomeBannerListBean> mall_home_banner_list;
        private List<MallHomeGeneralizeListBean> mall_home_generalize_list;
        private List<MallMessageListBean> mall_message_list;
        /**
         * Wildcard list; its elements come back as Object and need a cast before use.
         */
        private List<?> mall_type_module_list;

        public CourseListBean getCourse_list() {
            return course_list;
        }

        public List<MallHomeBannerListBean> getMall_home_banner_list() {
            return mall_home_banner_list;
        }

        public List<MallHomeGeneralizeListBean> getMall_home_generalize_list() {
            return mall_home_generalize_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public List<?> getMall_type_module_list() {
            return mall_type_module_list;
        }

        public void setCourse_list(CourseListBean course_list) {
            this.course_list = course_list;
        }

        public void setMall_home_banner_list(List<MallHomeBannerListBean> mall_home_banner_list) {
            this.mall_home_banner_list = mall_home_banner_list;
        }

        public void setMall_home_generalize_list(List<MallHomeGeneralizeListBean> mall_home_generalize_list) {
            this.mall_home_generalize_list = mall_home_generalize_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public void setMall_type_module_list(List<?> mall_type_module_list) {
            this.mall_type_module_list = mall_type_module_list;
        }

        /**
         * Despite its field name, this is not a list: it holds one category name plus a list of
         * course results.
         */
        public static class CourseListBean {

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
             * One course entry: price_ and payment_number_ are ints, id_ and title_ are Strings,
             * and content_ is a list of Strings.
             */
            public static class CommodityCourseResultBean {

                private int price_;
                private String id_;
                private int payment_number_;
                private String title_;
                /**
                 * getContent_ returns this stored list itself, so changes a caller makes show
                 * through the bean.
                 */
                private List<String> content_;

                public List<String> getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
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

        /**
         * Banner entry made of three Strings: a title, a path and a link path.
         */
        public static class MallHomeBannerListBean {

            private String link_path_;
            private String title_;
            private String path_;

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

        /**
         * Has the same fields as MallHomeBannerListBean but is a separate type, so a list of one
         * cannot be assigned to a field typed for the other.
         */
        public static class MallHomeGeneralizeListBean {

            private String link_path_;
            private String title_;
            private String path_;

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

        /**
         * Message entry holding only an id and a title, both Strings.
         */
        public static class MallMessageListBean {

            private String id_;
            private String title_;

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
        }
    }
}
