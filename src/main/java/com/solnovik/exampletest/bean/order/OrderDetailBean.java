/*
 * Holds a parsed order-detail response. It extends BaseResult and adds one DataBean, which groups
 * the order's own figures, one delivery AddressBean and a list of CommodityListBean line items.
 * The classes only store values and nothing here computes or checks them, so totals such as
 * commodity_total and real_payment_ are whatever the source supplied and are not derived from the
 * line items.
 */
package com.solnovik.exampletest.bean.order;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class OrderDetailBean extends BaseResult{

    /**
     * Stays null until it is set or filled by a parser, so callers must check it before reading
     * order fields; a response without a data key leaves it null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private AddressBean address;
        /**
         * The int and long fields default to 0 when their key is absent, so 0 cannot be told apart
         * from a missing value; for example, a pay_time_ of 0 looks the same as no pay time sent.
         */
        private int commodity_total;
        private long create_time_;
        private String id_;
        private long pay_time_;
        /**
         * real_payment_, send_cost and commodity_total are separate stored ints and no method
         * relates them, so setting one never updates the others.
         */
        private int real_payment_;
        private int send_cost;
        private String status_;
        private String trade_no_;
        /**
         * Null when the key is absent. The getter returns the stored list itself, so changes made
         * through it affect this bean.
         */
        private List<CommodityListBean> commodity_list;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public int getCommodity_total() {
            return commodity_total;
        }

        public void setCommodity_total(int commodity_total) {
            this.commodity_total = commodity_total;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public long getPay_time_() {
            return pay_time_;
        }

        public void setPay_time_(long pay_time_) {
            this.pay_time_ = pay_time_;
        }

        public int getReal_payment_() {
            return real_payment_;
        }

        public void setReal_payment_(int real_payment_) {
            this.real_payment_ = real_payment_;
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

        public String getTrade_no_() {
            return trade_no_;
        }

        public void setTrade_no_(String trade_no_) {
            this.trade_no_ = trade_no_;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        /**
         * Every address field is a string except create_time_. is_default_ is a String rather than
         * a boolean, so compare its text instead of treating it as a flag.
         */
        public static class AddressBean {

            private String address_;
            private long create_time_;
            private String id_;
            private String is_default_;
            private String name_;
            private String phone_;
            private String status_;
            private String user_id_;

            public String getAddress_() {
                return address_;
            }

            public void setAddress_(String address_) {
                this.address_ = address_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getIs_default_() {
                return is_default_;
            }

            public void setIs_default_(String is_default_) {
                this.is_default_ = is_default_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getPhone_() {
                return phone_;
            }

            public void setPhone_(String phone_) {
                this.phone_ = phone_;
            }

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }
        }

        /**
         * One line item, with number_ and price_ kept as separate ints. Any line total must be
         * computed by the caller: number_ 2 and price_ 150 give 300, and int overflow is possible
         * for very large products.
         */
        public static class CommodityListBean {

            private String commodity_id_;
            private String commodity_type_id_;
            private String commodity_type_path_;
            private String commodity_type_title_;
            /**
             * lable is spelled as it stands and is its own JSON key under default naming, so
             * changing the spelling here would stop the value being read.
             */
            private String lable;
            private int number_;
            private int price_;
            private String title_;

            public String getCommodity_id_() {
                return commodity_id_;
            }

            public void setCommodity_id_(String commodity_id_) {
                this.commodity_id_ = commodity_id_;
            }

            public String getCommodity_type_id_() {
                return commodity_type_id_;
            }

            public void setCommodity_type_id_(String commodity_type_id_) {
                this.commodity_type_id_ = commodity_type_id_;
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

            public String getLable() {
                return lable;
            }

            public void setLable(String lable) {
                this.lable = lable;
            }

            public int getNumber_() {
                return number_;
            }

            public void setNumber_(int number_) {
                this.number_ = number_;
            }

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
        }
    }
}
