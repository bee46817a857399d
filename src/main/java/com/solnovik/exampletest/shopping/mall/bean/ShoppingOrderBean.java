/*
 * Models the order data for buying goods: data holds one DataBean with the user's address, the
 * items being bought, the match_send_type options, the payment methods, the user's coupons and two
 * point totals. All the types here are getter/setter holders with no logic. Only UserCoupon is
 * Parcelable, so coupons are the only entries here that can be written into a Parcel. UserCoupon
 * writes and reads its seven fields in one fixed order.
 */
package com.solnovik.exampletest.shopping.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 商品购买
 */
public class ShoppingOrderBean extends BaseResult {

    /**
     * Null until setData or a deserializer fills it, so callers have to allow for a missing
     * payload.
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
         * A single address object, not a list, so only one address comes with this data.
         */
        private UserAddressBean user_address;
        private List<CommodityListBean> commodity_list;
        private List<MatchSendTypeBean> match_send_type;
        private List<MethodPaymentBean> method_payment;
        /**
         * Holds UserCoupon items, the one Parcelable type in this file, so entries from this list
         * can be put into a Parcel.
         */
        private List<UserCoupon> user_coupon;

        /**
         * Two separate int totals. Both read 0 when nothing sets them, and nothing in this class
         * links one to the other.
         */
        private int points_total;
        private int user_points_total;

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
        }

        public List<CommodityListBean> getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(List<CommodityListBean> commodity_list) {
            this.commodity_list = commodity_list;
        }

        public List<MatchSendTypeBean> getMatch_send_type() {
            return match_send_type;
        }

        public void setMatch_send_type(List<MatchSendTypeBean> match_send_type) {
            this.match_send_type = match_send_type;
        }

        public List<MethodPaymentBean> getMethod_payment() {
            return method_payment;
        }

        public void setMethod_payment(List<MethodPaymentBean> method_payment) {
            this.method_payment = method_payment;
        }

        public List<UserCoupon> getUser_coupon() {
            return user_coupon;
        }

        public void setUser_coupon(List<UserCoupon> user_coupon) {
            this.user_coupon = user_coupon;
        }

        public int getPoints_total() {
            return points_total;
        }

        public void setPoints_total(int points_total) {
            this.points_total = points_total;
        }

        public int getUser_points_total() {
            return user_points_total;
        }

        public void setUser_points_total(int user_points_total) {
            this.user_points_total = user_points_total;
        }


        /**
         * Address record. is_default_ and status_ are strings rather than booleans, so any check
         * on them is a string comparison.
         */
        public static class UserAddressBean {

            private String id_;
            private String phone_;
            private String address_;
            private String status_;
            private String name_;
            private String is_default_;
            /**
             * A long, unlike the string fields around it, so values beyond the int range fit.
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
         * One item line of the order. price_ and group_price_ are separate ints and number_ is an
         * int count. path has no trailing underscore, unlike the path_ fields of the other beans,
         * so its accessors are getPath and setPath.
         */
        public static class CommodityListBean {

            private String commodity_id_;
            private int price_;
            private int group_price_;
            private String contingency_type_id_;
            private String path;
            private String title_;
            private String lable;
            private int number_;
            private int payment_number_;
            private String type_name_;

            public String getLable() {
                return lable;
            }

            public int getGroup_price_() {
                return group_price_;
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

            public int getPayment_number_() {
                return payment_number_;
            }

            public void setPayment_number_(int payment_number_) {
                this.payment_number_ = payment_number_;
            }

            public String getType_name_() {
                return type_name_;
            }

            public void setType_name_(String type_name_) {
                this.type_name_ = type_name_;
            }

            public int getPrice_() {
                return price_;
            }

            public void setPrice_(int price_) {
                this.price_ = price_;
            }

            public String getContingency_type_id_() {
                return contingency_type_id_;
            }

            public void setContingency_type_id_(String contingency_type_id_) {
                this.contingency_type_id_ = contingency_type_id_;
            }

            public String getCommodity_id_() {
                return commodity_id_;
            }

            public void setCommodity_id_(String commodity_id_) {
                this.commodity_id_ = commodity_id_;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * One option made of an int amount and a key/value string pair, with no rule here tying
         * the amount to the key.
         */
        public static class MatchSendTypeBean {

            private int amount;
            private String value;
            private String key;

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }

        /**
         * Payment method entry. serial_number_ is kept as a String, not a number, so it retains
         * whatever characters it holds.
         */
        public static class MethodPaymentBean {

            private String content_;
            private String path_;
            private String serial_number_;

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
         * Coupon entry that can pass through a Parcel. Amounts are ints and times are longs. The
         * Parcel constructor is the only one declared, so there is no no-arg constructor.
         */
        public static class UserCoupon implements Parcelable {

            private String id_;
            /**
             * full_amount_ and amount_ are separate ints. Both read 0 when unset, and this class
             * applies no rule between them.
             */
            private int full_amount_;
            private int amount_;
            private String type_;
            private String title_;
            private long create_time_;
            private long end_time_;

            /**
             * Reads string, int, int, string, string, long, long in the order writeToParcel writes
             * them. Reordering one side only shifts every later field and mixes ints with strings.
             */
            protected UserCoupon(Parcel in) {
                id_ = in.readString();
                full_amount_ = in.readInt();
                amount_ = in.readInt();
                type_ = in.readString();
                title_ = in.readString();
                create_time_ = in.readLong();
                end_time_ = in.readLong();
            }

            /**
             * Public static CREATOR that Parcel uses to rebuild UserCoupon objects and arrays of
             * them.
             */
            public static final Creator<UserCoupon> CREATOR = new Creator<UserCoupon>() {
                @Override
                public UserCoupon createFromParcel(Parcel in) {
                    return new UserCoupon(in);
                }

                @Override
                public UserCoupon[] newArray(int size) {
                    return new UserCoupon[size];
                }
            };

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public int getFull_amount_() {
                return full_amount_;
            }

            public void setFull_amount_(int full_amount_) {
                this.full_amount_ = full_amount_;
            }

            public int getAmount_() {
                return amount_;
            }

            public void setAmount_(int amount_) {
                this.amount_ = amount_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public long getEnd_time_() {
                return end_time_;
            }

            /**
             * 0: the parcel carries no file descriptors or other special objects.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * A null id_, type_ or title_ is written as a null string and read back as null, while
             * the int and long fields always carry a value, 0 when unset.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeInt(full_amount_);
                dest.writeInt(amount_);
                dest.writeString(type_);
                dest.writeString(title_);
                dest.writeLong(create_time_);
                dest.writeLong(end_time_);
            }
        }
    }


}
