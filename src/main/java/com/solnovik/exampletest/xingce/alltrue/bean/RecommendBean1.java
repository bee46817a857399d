/*
 * Models a response that extends BaseResult with a list of DataBean records. Each record holds an
 * id, note, path, title, a praise rate as text, a price and a payment count as ints, and a list of
 * label strings. DataBean implements Parcelable so records can be written into a Parcel. Its
 * constructor and writeToParcel must stay in step field by field.
 */
package com.solnovik.exampletest.xingce.alltrue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RecommendBean1 extends BaseResult {

    /**
     * Stays null until setData is called, and getData returns the stored list itself rather than a
     * copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String id_;
        private String note;
        /**
         * As a primitive int, the price starts at 0, so an unset price cannot be told apart from a
         * price of zero. The same applies to payment_number_.
         */
        private int o_price_;
        private String path_;
        private int payment_number_;
        /**
         * Kept as a string with no numeric check, unlike the two int fields.
         */
        private String praise_rate_;
        private String title_;
        private List<String> lable_;

        /**
         * Reads fields in exactly the order writeToParcel writes them. If the order or a type
         * drifts, for example a readInt where a string was written, every later field is misread.
         * createStringArrayList returns lable_ as a new ArrayList, and a null list comes back as
         * null.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            note = in.readString();
            o_price_ = in.readInt();
            path_ = in.readString();
            payment_number_ = in.readInt();
            praise_rate_ = in.readString();
            title_ = in.readString();
            lable_ = in.createStringArrayList();
        }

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

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public int getO_price_() {
            return o_price_;
        }

        public void setO_price_(int o_price_) {
            this.o_price_ = o_price_;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public int getPayment_number_() {
            return payment_number_;
        }

        public void setPayment_number_(int payment_number_) {
            this.payment_number_ = payment_number_;
        }

        public String getPraise_rate_() {
            return praise_rate_;
        }

        public void setPraise_rate_(String praise_rate_) {
            this.praise_rate_ = praise_rate_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<String> getLable_() {
            return lable_;
        }

        public void setLable_(List<String> lable_) {
            this.lable_ = lable_;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be written here and read at the same position in the Parcel
            // constructor.
            dest.writeString(id_);
            dest.writeString(note);
            dest.writeInt(o_price_);
            dest.writeString(path_);
            dest.writeInt(payment_number_);
            dest.writeString(praise_rate_);
            dest.writeString(title_);
            dest.writeStringList(lable_);
        }
    }
}
