/*
 * Holds an order-summary response as a tree of plain data holders. The outer class extends
 * BaseResult and carries one DataBean. That bean groups a commodity list and its delivery-type
 * entry, four integer totals, a user address, payment options and coupons. Every accessor only
 * stores or returns the field reference, so a list or nested object handed out is the same
 * instance the bean holds, and changes made through it show up for every holder. Only UserCoupon
 * can be written to and rebuilt from an Android Parcel; none of the other nested types implements
 * Parcelable.
 */
package com.solnovik.exampletest.shopping.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShoppingOrderBeanCopy extends BaseResult {

    /**
     * Null until setData is called, and getData then returns null, so callers must check it before
     * reading any nested field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unset int fields stay 0 and object fields stay null. The four int totals are independent
     * stored values. Nothing here derives real_payment from commodity_sum_price, coupon_amount or
     * match_send_amount, so code that changes one total must update the others itself.
     */
    public static class DataBean {

        /**
         * This is a single CommodityListBeanX object, not a list. The actual item list sits one
         * level down, in that object's own commodity_list field. The same name therefore refers to
         * two different types depending on the level.
         */
        private CommodityListBeanX commodity_list;
        private int commodity_sum_price;
        private int coupon_amount;
        private int match_send_amount;
        private int real_payment;
        private UserAddressBean user_address;
        /**
         * The setter keeps the given list as is, without copying it; the field stays null if it is
         * never set, so iterate only after a null check.
         */
        private List<MethodPaymentBean> method_payment;
        /**
         * Each element is a UserCoupon, which is Parcelable, so single coupons can be put into a
         * Parcel-backed container such as an Intent or Bundle extra. The element ordering is
         * whatever order the setter was given.
         */
        private List<UserCoupon> user_coupon;

        public CommodityListBeanX getCommodity_list() {
            return commodity_list;
        }

        public void setCommodity_list(CommodityListBeanX commodity_list) {
            this.commodity_list = commodity_list;
        }

        public int getCommodity_sum_price() {
            return commodity_sum_price;
        }

        public void setCommodity_sum_price(int commodity_sum_price) {
            this.commodity_sum_price = commodity_sum_price;
        }

        public int getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(int coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public int getMatch_send_amount() {
            return match_send_amount;
        }

        public void setMatch_send_amount(int match_send_amount) {
            this.match_send_amount = match_send_amount;
        }

        public int getReal_payment() {
            return real_payment;
        }

        public void setReal_payment(int real_payment) {
            this.real_payment = real_payment;
        }

        public UserAddressBean getUser_address() {
            return user_address;
        }

        public void setUser_address(UserAddressBean user_address) {
            this.user_address = user_address;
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

        /**
         * Each coupon stores an id, a title and a type as strings, and two int amounts. The write
         * order in writeToParcel and the read order in the Parcel constructor form one contract,
         * so both methods must change together.
         */
        public static class UserCoupon implements Parcelable {

            private String id_;
            private int full_amount_;
            private int amount_;
            private String type_;
            private String title_;

            /**
             * Reads the fields in exactly the order writeToParcel writes them: String, int, int,
             * String, String. For example, if an extra int were written after id_ but not read
             * here, that int would land in full_amount_ and every later field would shift. This is
             * the only constructor shown, and it is protected, so code outside the package or
             * subclasses gets instances only through CREATOR.
             */
            protected UserCoupon(Parcel in) {
                id_ = in.readString();
                full_amount_ = in.readInt();
                amount_ = in.readInt();
                type_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Android finds this public static field by its name when it unparcels a UserCoupon.
             * Without it, reading the coupon back from a Parcel fails. newArray supplies correctly
             * typed arrays when a whole array of coupons is read.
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

            /**
             * Returns 0 because no file descriptors are written into the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument is not used. writeString accepts null, and the constructor's
             * readString returns null for it, so a null id_, type_ or title_ survives the round
             * trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeInt(full_amount_);
                dest.writeInt(amount_);
                dest.writeString(type_);
                dest.writeString(title_);
            }
        }

        /**
         * Three strings with no parcel support and no validation; any of them may be null.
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

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
            }
        }

        /**
         * is_default_ and status_ are kept as strings rather than booleans or numbers, so checks
         * on them must compare text. create_time_ is a long whose unit is not fixed here.
         */
        public static class UserAddressBean {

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
         * Pairs one MatchSendTypeBean with the whole item list. The delivery-type entry applies to
         * the list as a group, not to each item.
         */
        public static class CommodityListBeanX {

            private MatchSendTypeBean match_send_type_;
            private List<CommodityListBean> commodity_list;

            public MatchSendTypeBean getMatch_send_type_() {
                return match_send_type_;
            }

            public void setMatch_send_type_(MatchSendTypeBean match_send_type_) {
                this.match_send_type_ = match_send_type_;
            }

            public List<CommodityListBean> getCommodity_list() {
                return commodity_list;
            }

            public void setCommodity_list(List<CommodityListBean> commodity_list) {
                this.commodity_list = commodity_list;
            }

            /**
             * number_, payment_number_ and price_ are separate ints, and nothing here multiplies
             * or sums them into a line total. path and lable are the only fields without a
             * trailing underscore, which is why their accessors are named getPath and getLable.
             */
            public static class CommodityListBean {

                private String commodity_id_;
                private String contingency_type_id_;
                private String lable;
                private int number_;
                private String path;
                private int payment_number_;
                private int price_;
                private String title_;
                private String type_name_;

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public String getCommodity_id_() {
                    return commodity_id_;
                }

                public void setCommodity_id_(String commodity_id_) {
                    this.commodity_id_ = commodity_id_;
                }

                public String getContingency_type_id_() {
                    return contingency_type_id_;
                }

                public void setContingency_type_id_(String contingency_type_id_) {
                    this.contingency_type_id_ = contingency_type_id_;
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

                public int getPayment_number_() {
                    return payment_number_;
                }

                public void setPayment_number_(int payment_number_) {
                    this.payment_number_ = payment_number_;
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

                public String getType_name_() {
                    return type_name_;
                }

                public void setType_name_(String type_name_) {
                    this.type_name_ = type_name_;
                }
            }

            /**
             * Holds an int key, a string value and an int amount. Nothing checks that the key and
             * the value belong together.
             */
            public static class MatchSendTypeBean {

                private int amount;
                private int key;
                private String value;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
