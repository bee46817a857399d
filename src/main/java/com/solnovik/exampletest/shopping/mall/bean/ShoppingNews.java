/*
 * Models the mall home-page response: data holds one DataBean made of a course block, a message
 * list, a banner list, an untyped module list and a generalize list. Every type is a getter/setter
 * holder with no logic of its own, filled by setters or a deserializer and read by whatever shows
 * the page. Banner and generalize entries have the same three fields yet are separate classes.
 * Each course entry carries its description as a list of strings.
 */
package com.solnovik.exampletest.shopping.mall.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 商城首页信息
 */
public class ShoppingNews extends BaseResult {

    /**
     * Null until setData or a deserializer fills it, so readers of getData() have to allow for a
     * missing payload.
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
         * Despite its name this holds a single CourseListBean. The actual course entries are in
         * that object's commodity_course_result list.
         */
        private CourseListBean course_list;
        private List<MallMessageListBean> mall_message_list;
        private List<MallHomeBannerListBean> mall_home_banner_list;
        /**
         * Wildcard list: its elements have no declared type, so readers must cast them and writers
         * can add only null.
         */
        private List<?> mall_type_module_list;
        /**
         * Reads through its getter hand back this same list instance, so edits made by a reader
         * change this bean too.
         */
        private List<MallHomeGeneralizeListBean> mall_home_generalize_list;

        public CourseListBean getCourse_list() {
            return course_list;
        }

        public void setCourse_list(CourseListBean course_list) {
            this.course_list = course_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public List<MallHomeBannerListBean> getMall_home_banner_list() {
            return mall_home_banner_list;
        }

        public void setMall_home_banner_list(List<MallHomeBannerListBean> mall_home_banner_list) {
            this.mall_home_banner_list = mall_home_banner_list;
        }

        public List<?> getMall_type_module_list() {
            return mall_type_module_list;
        }

        public void setMall_type_module_list(List<?> mall_type_module_list) {
            this.mall_type_module_list = mall_type_module_list;
        }

        public List<MallHomeGeneralizeListBean> getMall_home_generalize_list() {
            return mall_home_generalize_list;
        }

        public void setMall_home_generalize_list(List<MallHomeGeneralizeListBean> mall_home_generalize_list) {
            this.mall_home_generalize_list = mall_home_generalize_list;
        }


        /**
         * Same three fields as MallHomeBannerListBean (link_path_, path_, title_) but a distinct
         * class. Code shared between banners and generalize items must accept both types or copy
         * the fields across.
         */
        public static class MallHomeGeneralizeListBean {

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
         * Each banner pairs a path_ with a link_path_ and a title_, all plain strings with no
         * format checked here.
         */
        public static class MallHomeBannerListBean {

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
         * Message entries carry only an id_ and a title_.
         */
        public static class MallMessageListBean {

            private String id_;
            private String title_;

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

        /**
         * Pairs a category name with its list of course entries.
         */
        public static class CourseListBean {

            private String category_name;
            private List<CommodityCourseResultBean> commodity_course_result;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public List<CommodityCourseResultBean> getCommodity_course_result() {
                return commodity_course_result;
            }

            public void setCommodity_course_result(List<CommodityCourseResultBean> commodity_course_result) {
                this.commodity_course_result = commodity_course_result;
            }

            public static class CommodityCourseResultBean {

                private String id_;
                /**
                 * price_ and payment_number_ are ints, so a missing value reads as 0 and neither
                 * can hold a fraction.
                 */
                private int price_;
                private int payment_number_;
                private String title_;
                /**
                 * A list of strings per course, unlike the single content string of the detail
                 * bean's CommodityDetailsBean.
                 */
                private List<String> content_;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public int getPrice_() {
                    return price_;
                }

                public void setPrice_(int price_) {
                    this.price_ = price_;
                }

                public int getPayment_number_() {
                    return payment_number_;
                }

                public void setPayment_number_(int payment_number_) {
                    this.payment_number_ = payment_number_;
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
