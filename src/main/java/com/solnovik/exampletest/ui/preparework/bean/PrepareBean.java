/*
 * Holds a BaseResult response whose one data object groups a commodity record, a banner list and
 * three content lists. DataBean is the only container. Its nested static classes are plain holders
 * with paired getters and setters and no logic, so any field left unset stays null, or 0 for ints.
 * The method_payment entries feed PreparePagerFragmentAdapter, which turns each entry's serial
 * number into one PrepareFragment page. The two course-content item types here are separate from
 * the same-named ones in PrepareItemBean, which the list adapters bind.
 */
package com.solnovik.exampletest.ui.preparework.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class PrepareBean extends BaseResult {

    /**
     * Stays null until setData runs, and getData returns it unchanged.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups every payload section. Each getter returns the stored reference itself, so a list
     * that was never set reads as null rather than empty.
     */
    public static class DataBean {

        /**
         * A single commodity object, not a list.
         */
        private CommodityInformationBean commodity_information;
        /**
         * The element type is a wildcard, so items can be read only as Object and nothing but null
         * can be added.
         */
        private List<?> banner_location_list;
        /**
         * The two course-content lists have different element types, so neither list can be
         * assigned to the other field even though the items hold the same three strings.
         */
        private List<LatestReferenceMethodsCourseContentListBean> latest_reference_methods_course_content_list;
        /**
         * Each entry becomes one page in PreparePagerFragmentAdapter, in list order, and its
         * serial_number_ goes to that page's fragment.
         */
        private List<MethodPaymentBean> method_payment;
        /**
         * A caller changing the list it got from the getter changes the list held here, because no
         * copy is made.
         */
        private List<ReferenceMethodsCourseContentListBean> reference_methods_course_content_list;

        public CommodityInformationBean getCommodity_information() {
            return commodity_information;
        }

        public void setCommodity_information(CommodityInformationBean commodity_information) {
            this.commodity_information = commodity_information;
        }

        public List<ReferenceMethodsCourseContentListBean> getReference_methods_course_content_list() {
            return reference_methods_course_content_list;
        }

        public void setReference_methods_course_content_list(List<ReferenceMethodsCourseContentListBean> reference_methods_course_content_list) {
            this.reference_methods_course_content_list = reference_methods_course_content_list;
        }

        public List<?> getBanner_location_list() {
            return banner_location_list;
        }

        public void setBanner_location_list(List<?> banner_location_list) {
            this.banner_location_list = banner_location_list;
        }

        public List<LatestReferenceMethodsCourseContentListBean> getLatest_reference_methods_course_content_list() {
            return latest_reference_methods_course_content_list;
        }

        public void setLatest_reference_methods_course_content_list(List<LatestReferenceMethodsCourseContentListBean> latest_reference_methods_course_content_list) {
            this.latest_reference_methods_course_content_list = latest_reference_methods_course_content_list;
        }

        public List<MethodPaymentBean> getMethod_payment() {
            return method_payment;
        }

        public void setMethod_payment(List<MethodPaymentBean> method_payment) {
            this.method_payment = method_payment;
        }

        /**
         * Describes one commodity. number_ and number are two distinct int fields with their own
         * accessors, and price is a whole int that reads 0 when not set.
         */
        public static class CommodityInformationBean {

            private String path;
            private String type_name_;
            private int number_;
            private String commodity_id_;
            private String commodity_type_id_;
            private int number;
            private String lable;
            private String title_;
            private int price;


            /**
             * Accessor names keep the fields' underscores, so path maps to getPath while
             * type_name_ maps to getType_name_.
             */
            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getType_name_() {
                return type_name_;
            }

            public void setType_name_(String type_name_) {
                this.type_name_ = type_name_;
            }

            public int getNumber_() {
                return number_;
            }

            public void setNumber_(int number_) {
                this.number_ = number_;
            }

            public String getCommodity_id_() {
                return commodity_id_;
            }

            public void setCommodity_id_(String commodity_id_) {
                this.commodity_id_ = commodity_id_;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getCommodity_type_id_() {
                return commodity_type_id_;
            }

            public void setCommodity_type_id_(String commodity_type_id_) {
                this.commodity_type_id_ = commodity_type_id_;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Holds the same three strings as ReferenceMethodsCourseContentListBean below but is a
         * distinct type. Its fields are declared after the accessors, which changes nothing at run
         * time.
         */
        public static class LatestReferenceMethodsCourseContentListBean {

            private String course_content_id_;

            public String getCourse_content_id_() {
                return course_content_id_;
            }

            public void setCourse_content_id_(String course_content_id_) {
                this.course_content_id_ = course_content_id_;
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

            private String handouts_;
            private String title_;
        }

        /**
         * serial_number_ is the value passed to PrepareFragment.newInstance for this entry's page.
         * content_ and path_ are only stored here.
         */
        public static class MethodPaymentBean {

            private String serial_number_;
            private String content_;
            private String path_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }
        }

        /**
         * Plain holder of an id, handouts text and title. Unlike the PrepareItemBean type of the
         * same name, it is not Parcelable.
         */
        public static class ReferenceMethodsCourseContentListBean {

            private String course_content_id_;
            private String handouts_;
            private String title_;

            public String getCourse_content_id_() {
                return course_content_id_;
            }

            public void setCourse_content_id_(String course_content_id_) {
                this.course_content_id_ = course_content_id_;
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

        }


    }
}
