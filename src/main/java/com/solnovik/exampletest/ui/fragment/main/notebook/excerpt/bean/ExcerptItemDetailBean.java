/*
 * Response model holding a list of detail entries. Each entry is Parcelable and recursive:
 * label_result_ holds entries of the same type, so nested labels are written and rebuilt through
 * the same writeToParcel and CREATOR. Field order is content, create time, id, star, checked, then
 * the nested list, matching on both sides.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ExcerptItemDetailBean extends BaseResult {
    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * create_time_ is a String here, unlike the long used in ExcerptBean's entries.
     */
    public static class DataBean implements Parcelable {

        private String content_;
        private String create_time_;
        private String id_;
        private int star_;
        /**
         * Travels through the Parcel with the other fields, so a checked state survives being
         * passed between components.
         */
        private boolean checked;
        private List<DataBean> label_result_;

        /**
         * Mirrors writeToParcel field for field; changing the order in one place and not the other
         * corrupts every later field.
         */
        protected DataBean(Parcel in) {
            content_ = in.readString();
            create_time_ = in.readString();
            id_ = in.readString();
            star_ = in.readInt();
            // Stored as one byte: true writes 1 and false writes 0, and any nonzero byte reads
            // back as true.
            checked = in.readByte() != 0;
            // A null list is written as length -1 by writeTypedList, and createTypedArrayList
            // turns that back into null, so null and empty lists stay distinct.
            label_result_ = in.createTypedArrayList(DataBean.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content_);
            dest.writeString(create_time_);
            dest.writeString(id_);
            dest.writeInt(star_);
            dest.writeByte((byte) (checked ? 1 : 0));
            dest.writeTypedList(label_result_);
        }

        /**
         * The no-argument constructor lets entries be built in code without a Parcel, with every
         * field left at its default.
         */
        public DataBean() {

        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(String create_time_) {
            this.create_time_ = create_time_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public int getStar_() {
            return star_;
        }

        public void setStar_(int star_) {
            this.star_ = star_;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<DataBean> getLabel_result_() {
            return label_result_;
        }

        public void setLabel_result_(List<DataBean> label_result_) {
            this.label_result_ = label_result_;
        }


    }
}
