/*
 * Holds the address list response, with each address as a parcelable DataBean of five strings.
 * writeToParcel and the Parcel constructor share one field order (id, name, phone, address,
 * default flag), and CREATOR rebuilds entries from it. The default flag stays a string rather than
 * a boolean.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The answer to the address list request: the envelope and, for the older address screens (shopping/
 * DeliveryAddressManagerActivity and the screens it serves), the addresses. An address is parcelled, as those screens
 * hand it on in an intent.
 */
public class ShoppingAddressBean extends BaseResult {

    /**
     * Has no initial value, so getData returns null until something sets the field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String id_;
        private String name_;
        private String phone_;
        private String address_;
        /**
         * Kept as a raw string. Unlike the boolean in ReceiptAddress, any comparison with a
         * particular value happens outside this class.
         */
        private String is_default_;

        public String getId_() {
            return id_;
        }

        public String getName_() {
            return name_;
        }

        public String getPhone_() {
            return phone_;
        }

        public String getAddress_() {
            return address_;
        }

        public String getIs_default_() {
            return is_default_;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(name_);
            dest.writeString(phone_);
            dest.writeString(address_);
            dest.writeString(is_default_);
        }

        /**
         * Must read in the same order that writeToParcel writes. A new field has to be added at
         * the same position in both methods, or every later field shifts by one.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            name_ = in.readString();
            phone_ = in.readString();
            address_ = in.readString();
            is_default_ = in.readString();
        }

        /**
         * Android looks up this field by name when it unparcels a DataBean, for example one handed
         * on in an intent.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
