/*
 * Holds an updated course home result: BaseResult plus one DataBean carrying two int fields, a
 * commodity list and a banner list. Every type here is a plain holder with no Parcelable support
 * and no logic, so getters return and setters store the exact references given.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds only the data reference to BaseResult; data is null until setData is called or the field is
 * filled another way.
 */
public class CourseMainUpdateBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Primitive fields default to 0 and list fields to null when never set, so a caller cannot
     * tell an absent value from a 0 in is_class or is_mall.
     */
    public static class DataBean {

        /**
         * Kept as a plain int; nothing in this class reads or interprets particular values.
         */
        private int is_class;
        private int is_mall;
        /**
         * Stored without copying, so code that edits the list returned by getCommodity_list
         * changes this bean's contents too.
         */
        private List<CommodityListBean> commodity_list;
        private List<BannerListBean> banner_list;

        public int getIs_class() {
            return is_class;
        }

        public void setIs_class(int is_class) {
            this.is_class = is_class;
        }

        public int getIs_mall() {
            return is_mall;
        }

        public void setIs_mall(int is_mall) {
            this.is_mall = is_mall;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        public List<BannerListBean> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerListBean> banner_list) {
            this.banner_list = banner_list;
        }

        /**
         * Commodity entry; commodityIsVip and commodityIsPurchasing are strings rather than
         * booleans, so any check on them has to compare text, and a missing value is null.
         */
        public static class CommodityListBean {

            private String commodityId;
            private String commodityTitle;
            /**
             * A whole-number int with no fractional part; this class sets no unit for it.
             */
            private int commodityPrice;
            private String commodityIsVip;
            private String commodityIsPurchasing;
            private String commodityFilePath;
            private int commodityPaymentNumber;
            private String purchasingId;
            /**
             * List of strings, null until set; setCommodityTableList keeps the caller's list
             * itself.
             */
            private List<String> commodityTableList;

            public String getCommodityId() {
                return commodityId;
            }

            public void setCommodityId(String commodityId) {
                this.commodityId = commodityId;
            }

            public String getCommodityTitle() {
                return commodityTitle;
            }

            public void setCommodityTitle(String commodityTitle) {
                this.commodityTitle = commodityTitle;
            }

            public int getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(int commodityPrice) {
                this.commodityPrice = commodityPrice;
            }

            public String getCommodityIsVip() {
                return commodityIsVip;
            }

            public void setCommodityIsVip(String commodityIsVip) {
                this.commodityIsVip = commodityIsVip;
            }

            public String getCommodityIsPurchasing() {
                return commodityIsPurchasing;
            }

            public void setCommodityIsPurchasing(String commodityIsPurchasing) {
                this.commodityIsPurchasing = commodityIsPurchasing;
            }

            public String getCommodityFilePath() {
                return commodityFilePath;
            }

            public void setCommodityFilePath(String commodityFilePath) {
                this.commodityFilePath = commodityFilePath;
            }

            public int getCommodityPaymentNumber() {
                return commodityPaymentNumber;
            }

            public void setCommodityPaymentNumber(int commodityPaymentNumber) {
                this.commodityPaymentNumber = commodityPaymentNumber;
            }

            public String getPurchasingId() {
                return purchasingId;
            }

            public void setPurchasingId(String purchasingId) {
                this.purchasingId = purchasingId;
            }

            public List<String> getCommodityTableList() {
                return commodityTableList;
            }

            public void setCommodityTableList(List<String> commodityTableList) {
                this.commodityTableList = commodityTableList;
            }
        }

        /**
         * Banner entry with text fields and one int; unlike the banner entry in CourseMainBeanCopy
         * it adds dict_id_ and is_jump.
         */
        public static class BannerListBean {

            private String dict_id_;
            private String title_;
            private String path_;
            private String link_path_;
            /**
             * Defaults to 0 when never set; nothing here gives meaning to any value.
             */
            private int is_jump;

            public String getDict_id_() {
                return dict_id_;
            }

            public void setDict_id_(String dict_id_) {
                this.dict_id_ = dict_id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public int getIs_jump() {
                return is_jump;
            }

            public void setIs_jump(int is_jump) {
                this.is_jump = is_jump;
            }
        }
    }
}
