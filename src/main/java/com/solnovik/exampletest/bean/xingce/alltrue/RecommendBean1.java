/*
 * Holds a list of recommended items, each with id_, note, o_price_, path_, payment_number_,
 * praise_rate_, title_ and a lable_ string list. Each item is Parcelable, so it can be written
 * into a Parcel and rebuilt through CREATOR. Its Parcel constructor and writeToParcel must handle
 * the same eight fields in the same order.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RecommendBean1 extends BaseResult {

    /**
     * Null until set, so callers must check before iterating.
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
        private int o_price_;
        private String path_;
        private int payment_number_;
        private String praise_rate_;
        private String title_;
        private List<String> lable_;


        /**
         * Fields are read in write order: string, string, int, string, int, string, string, then
         * the string list. Changing one method's order without the other shifts every later field
         * to the wrong type or value.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            note = in.readString();
            o_price_ = in.readInt();
            path_ = in.readString();
            payment_number_ = in.readInt();
            praise_rate_ = in.readString();
            title_ = in.readString();
            // createStringArrayList returns null when writeStringList was given a null list, so a
            // null lable_ stays null after a round trip.
            lable_ = in.createStringArrayList();
        }

        /**
         * Required by Parcelable; createFromParcel rebuilds each item and newArray sizes arrays of
         * items.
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

        public String getId_() {
            return id_;
        }

        public List<String> getLable_() {
            return lable_;
        }

        public String getNote() {
            return note;
        }

        public int getO_price_() {
            return o_price_;
        }

        public String getPath_() {
            return path_;
        }

        public int getPayment_number_() {
            return payment_number_;
        }

        public String getPraise_rate_() {
            return praise_rate_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setLable_(List<String> lable_) {
            this.lable_ = lable_;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setO_price_(int o_price_) {
            this.o_price_ = o_price_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public void setPayment_number_(int payment_number_) {
            this.payment_number_ = payment_number_;
        }

        public void setPraise_rate_(String praise_rate_) {
            this.praise_rate_ = praise_rate_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are written, which fits the strings, ints and string
            // list this class writes.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
