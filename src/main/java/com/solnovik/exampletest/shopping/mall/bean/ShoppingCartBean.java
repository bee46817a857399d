/*
 * Models a shopping-cart response: the BaseResult subclass's data field carries a list of DataBean
 * rows, one per cart line. Each DataBean holds plain values behind getters and setters. It is also
 * a MultiItemEntity, so a list adapter can ask it for a view type, and a Parcelable, so rows can
 * pass through a Parcel. Parceling pairs writeToParcel with the Parcel constructor and CREATOR,
 * and both must keep the same field order. isChoose holds the selection flag noted on its field,
 * and it survives parceling along with the other values.
 */
package com.solnovik.exampletest.shopping.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShoppingCartBean extends BaseResult {

    /**
     * Null until setData or a deserializer fills it. getData hands out this same list instance, so
     * changes made through the returned list show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity, Parcelable {
        /**
         * View-type codes for MultiItemEntity. getItemType below returns only IMG, so this class
         * never reports the other two codes.
         */
        public static final int TEXT = 1;
        public static final int IMG = 2;
        public static final int IMG_TEXT = 3;

        private String shopping_cart_id_;
        private String commodity_id_;
        private String commodity_type_id_;
        private String lable;
        private String path_;
        private String status_;
        private int payment_number_;
        private int price_;
        private String name_;
        private String title_;
        private int number_;
        //自定义全选的boolean值
        private boolean isChoose;

        /**
         * Gives every row the IMG type whatever its fields hold, so an adapter that branches on
         * item type takes the same branch for every cart row.
         */
        @Override
        public int getItemType() {
            return IMG;
        }

        /**
         * Leaves strings null, ints 0 and isChoose false until the setters fill them.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly writeToParcel's order: three ids, lable, status_, payment_number_,
         * price_, name_, title_, number_, path_, then the flag. path_ comes after number_ here
         * even though it is declared earlier, so a new field has to go at the same position in
         * both methods; declaration order is not a guide.
         */
        protected DataBean(Parcel in) {
            shopping_cart_id_ = in.readString();
            commodity_id_ = in.readString();
            commodity_type_id_ = in.readString();
            lable = in.readString();
            status_ = in.readString();
            payment_number_ = in.readInt();
            price_ = in.readInt();
            name_ = in.readString();
            title_ = in.readString();
            number_ = in.readInt();
            path_ = in.readString();
            // writeToParcel stores true as byte 1 and false as 0, so any nonzero byte reads back
            // as true.
            isChoose = in.readByte() != 0;
        }

        /**
         * Parcel looks up this public static field to rebuild DataBean objects, and arrays of
         * them, when unparceling.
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

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getStatus_() {
            return status_;
        }

        public void setStatus_(String status_) {
            this.status_ = status_;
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

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public int getNumber_() {
            return number_;
        }

        public void setNumber_(int number_) {
            this.number_ = number_;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public String getShopping_cart_id_() {
            return shopping_cart_id_;
        }

        public void setShopping_cart_id_(String shopping_cart_id_) {
            this.shopping_cart_id_ = shopping_cart_id_;
        }

        /**
         * 0 says the parcel carries no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes strings and ints in the same sequence the Parcel constructor reads them. Null
         * strings are allowed, since writeString accepts null and readString returns it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(shopping_cart_id_);
            dest.writeString(commodity_id_);
            dest.writeString(commodity_type_id_);
            dest.writeString(lable);
            dest.writeString(status_);
            dest.writeInt(payment_number_);
            dest.writeInt(price_);
            dest.writeString(name_);
            dest.writeString(title_);
            dest.writeInt(number_);
            dest.writeString(path_);
            dest.writeByte((byte) (isChoose ? 1 : 0));
        }
    }
}
