/*
 * Wraps a list of cart entries on top of BaseResult, with each entry modelled by the nested
 * DataBean. DataBean serves two roles. As a MultiItemEntity it tells a multi-type list adapter
 * which view type to use. As a Parcelable it can be handed to another component with its selection
 * flag included. The outer class adds only the data list; anything else comes from BaseResult.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShoppingCartBean extends BaseResult{

    /**
     * Null until setData is called, so callers iterating it should check first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One cart entry. The identifier, label, status, name, title and path fields are Strings,
     * while payment_number_, price_ and number_ are ints.
     */
    public static class DataBean implements MultiItemEntity , Parcelable {
        /**
         * These are the type codes getItemType can return, but only IMG is ever returned by this
         * class, so an adapter branch keyed on TEXT or IMG_TEXT receives nothing from it.
         */
        public static final int TEXT = 1;
        public static final int IMG = 2;
        public static final int IMG_TEXT = 3;
        private String shopping_cart_id_;
        private String commodity_id_;
        private String commodity_type_id_;
        private String lable;
        private String status_;
        private int payment_number_;
        private int price_;
        private String name_;
        private String title_;
        private int number_;
        private String path_;

        /**
         * Selection flag kept with each entry; a Parcel stores it as a single byte, 1 for true and
         * 0 for false.
         */
        private boolean isChoose;


        public String getCommodity_id_() {
            return commodity_id_;
        }

        public String getCommodity_type_id_() {
            return commodity_type_id_;
        }

        public String getLable() {
            return lable;
        }

        public String getName_() {
            return name_;
        }

        public int getNumber_() {
            return number_;
        }

        public String getPath_() {
            return path_;
        }

        public int getPayment_number_() {
            return payment_number_;
        }

        public int getPrice_() {
            return price_;
        }

        public String getShopping_cart_id_() {
            return shopping_cart_id_;
        }

        public String getStatus_() {
            return status_;
        }

        public String getTitle_() {
            return title_;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public void setCommodity_id_(String commodity_id_) {
            this.commodity_id_ = commodity_id_;
        }

        public void setCommodity_type_id_(String commodity_type_id_) {
            this.commodity_type_id_ = commodity_type_id_;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public void setNumber_(int number_) {
            this.number_ = number_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setPayment_number_(int payment_number_) {
            this.payment_number_ = payment_number_;
        }

        public void setPrice_(int price_) {
            this.price_ = price_;
        }

        public void setShopping_cart_id_(String shopping_cart_id_) {
            this.shopping_cart_id_ = shopping_cart_id_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        /**
         * Always IMG, so every entry is bound with the same view type regardless of its content.
         */
        @Override
        public int getItemType() {
            return IMG;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eleven data fields and then the selection byte; the Parcel constructor reads
         * exactly this sequence, so inserting a field means editing both at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.shopping_cart_id_);
            dest.writeString(this.commodity_id_);
            dest.writeString(this.commodity_type_id_);
            dest.writeString(this.lable);
            dest.writeString(this.status_);
            dest.writeInt(this.payment_number_);
            dest.writeInt(this.price_);
            dest.writeString(this.name_);
            dest.writeString(this.title_);
            dest.writeInt(this.number_);
            dest.writeString(this.path_);
            dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        }

        public DataBean() {
        }

        /**
         * Reads the Strings and ints in the write order: shopping_cart_id_ through path_, then the
         * flag.
         */
        protected DataBean(Parcel in) {
            this.shopping_cart_id_ = in.readString();
            this.commodity_id_ = in.readString();
            this.commodity_type_id_ = in.readString();
            this.lable = in.readString();
            this.status_ = in.readString();
            this.payment_number_ = in.readInt();
            this.price_ = in.readInt();
            this.name_ = in.readString();
            this.title_ = in.readString();
            this.number_ = in.readInt();
            this.path_ = in.readString();
            // Any nonzero byte counts as true, so the 1/0 encoding written above round-trips.
            this.isChoose = in.readByte() != 0;
        }

        /**
         * The platform locates this public static final field by the name CREATOR to rebuild
         * entries, for example when a list of them is read with createTypedArrayList.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
