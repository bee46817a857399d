/*
 * Holds the parsed reply for one order's details: a status envelope inherited from BaseResult,
 * plus a DataBean with the order's scalar fields, one delivery AddressBean and a list of
 * CommodityListBean line items. Callers reach each nested object through plain getters after a
 * mapper or caller has filled them through the setters. Nothing is checked or derived here, so
 * every value reads as whatever was last set. Before a setter runs, object fields read as null and
 * numeric fields read as 0.
 */
package com.solnovik.exampletest.shopping.order.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds only the data payload to the fields inherited from BaseResult; getData returns null until
 * setData has been called.
 */
public class OrderDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Order body. Getters return the stored objects themselves, so a list taken from
     * getCommodity_list and changed by a caller changes this bean too.
     */
    public static class DataBean {

        private AddressBean address;
        /**
         * Status is kept as a String, not a number, so any comparison against numeric codes has to
         * parse or compare text.
         */
        private String status_;
        /**
         * Pay time is kept as raw text; no parsing or time-zone handling happens here.
         */
        private String pay_time_;
        /**
         * The int amounts default to 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        private int commodity_total;
        private String trade_no_;
        private int real_payment_;
        private String id_;
        private int send_cost;
        /**
         * Stays null until set; callers that loop over it must check for null first.
         */
        private List<CommodityListBean> commodity_list;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public int getSend_cost() {
            return send_cost;
        }

        public void setSend_cost(int send_cost) {
            this.send_cost = send_cost;
        }

        public String getStatus_() {
            return status_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public int getCommodity_total() {
            return commodity_total;
        }

        public void setCommodity_total(int commodity_total) {
            this.commodity_total = commodity_total;
        }

        public int getReal_payment_() {
            return real_payment_;
        }

        public void setReal_payment_(int real_payment_) {
            this.real_payment_ = real_payment_;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getTrade_no_() {
            return trade_no_;
        }

        public void setTrade_no_(String trade_no_) {
            this.trade_no_ = trade_no_;
        }

        public String getPay_time_() {
            return pay_time_;
        }

        public void setPay_time_(String pay_time_) {
            this.pay_time_ = pay_time_;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        /**
         * Delivery address attached to the order; every field is a plain stored value with no
         * checks.
         */
        public static class AddressBean {

            private String id_;
            private String phone_;
            private String address_;
            private String status_;
            private String name_;
            /**
             * The default flag is a String, not a boolean, so it has to be compared as text.
             */
            private String is_default_;
            /**
             * Unlike the text fields, the creation time is a long and reads as 0 when unset.
             */
            private long create_time_;
            private String user_id_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getPhone_() {
                return phone_;
            }

            public void setPhone_(String phone_) {
                this.phone_ = phone_;
            }

            public String getAddress_() {
                return address_;
            }

            public void setAddress_(String address_) {
                this.address_ = address_;
            }

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getIs_default_() {
                return is_default_;
            }

            public void setIs_default_(String is_default_) {
                this.is_default_ = is_default_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }
        }

        /**
         * One purchased line of the order: item and type identifiers, titles, a type path, a
         * quantity and a price.
         */
        public static class CommodityListBean {

            private String title_;
            private String commodity_id_;
            private String commodity_type_id_;
            /**
             * Quantity and price are separate ints; nothing here multiplies them, so a line total
             * has to be worked out by the caller.
             */
            private int number_;
            private int price_;
            private String commodity_type_title_;
            private String commodity_type_path_;

            /**
             * Unlike its sibling fields this one has no trailing underscore, so its getter and
             * setter are named getLable and setLable.
             */
            private String lable;

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public String getCommodity_type_path_() {
                return commodity_type_path_;
            }

            public void setCommodity_type_path_(String commodity_type_path_) {
                this.commodity_type_path_ = commodity_type_path_;
            }

            public String getCommodity_type_title_() {
                return commodity_type_title_;
            }

            public void setCommodity_type_title_(String commodity_type_title_) {
                this.commodity_type_title_ = commodity_type_title_;
            }

            public int getPrice_() {
                return price_;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public String getCommodity_type_id_() {
                return commodity_type_id_;
            }

            public void setCommodity_type_id_(String commodity_type_id_) {
                this.commodity_type_id_ = commodity_type_id_;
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

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }

}
