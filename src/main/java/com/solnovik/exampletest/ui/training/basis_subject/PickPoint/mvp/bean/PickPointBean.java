/*
 * Holds a result list of DataBean items, alongside the fields inherited from BaseResult. Each
 * DataBean is an entry in a multi-type list: it reports its public Type field as the item type,
 * and it can be passed between components as a Parcelable through CREATOR. The selection flag is
 * parcelled with the other fields, so a selected state survives being written out and rebuilt. The
 * class also declares two groups of five public constants, one group of ints and one of strings.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class PickPointBean extends BaseResult {

    /**
     * Stays null until setData assigns it, so getData can return null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has no no-argument constructor. The only constructor is the protected Parcel one, so outside
     * this package and its subclasses the shown way to get an instance is through CREATOR.
     */
    public static class DataBean implements MultiItemEntity, Parcelable {

        private String tips_content_;
        private String id_;
        private String content_;
        private String tips_id_;
        private String note_;
        private boolean isSelected;
        /**
         * Public, so it can be assigned directly without setType. Both getItemType and getType
         * read it, and it is 0 until something assigns it.
         */
        public int Type;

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

        public static final int tips_000001 = 1;
        public static final int tips_000002 = 2;
        public static final int tips_000003 = 3;
        public static final int tips_000004 = 4;
        public static final int tips_000005 = 5;

        /**
         * Each is 32 characters long and is held as a string, which keeps the leading zeros that a
         * numeric type would drop.
         */
        public static final String s_tips_000001 = "00000000000000000001001400010000";
        public static final String s_tips_000002 = "00000000000000000001001400020000";
        public static final String s_tips_000003 = "00000000000000000001001400030000";
        public static final String s_tips_000004 = "00000000000000000001001400040000";
        public static final String s_tips_000005 = "00000000000000000001001400050000";

        /**
         * Reads seven values in the same order writeToParcel writes them. Both methods must change
         * together, or later fields pick up the wrong values.
         */
        protected DataBean(Parcel in) {
            tips_content_ = in.readString();
            id_ = in.readString();
            content_ = in.readString();
            tips_id_ = in.readString();
            note_ = in.readString();
            // Any nonzero byte reads as selected; writeToParcel only ever writes 1 or 0.
            isSelected = in.readByte() != 0;
            Type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes tips_content_ first and Type last. A null string is written as a null marker
            // and reads back as null, not as an empty string.
            dest.writeString(tips_content_);
            dest.writeString(id_);
            dest.writeString(content_);
            dest.writeString(tips_id_);
            dest.writeString(note_);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeInt(Type);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getTips_content_() {
            return tips_content_;
        }

        public void setTips_content_(String tips_content_) {
            this.tips_content_ = tips_content_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getTips_id_() {
            return tips_id_;
        }

        public void setTips_id_(String tips_id_) {
            this.tips_id_ = tips_id_;
        }

        public String getNote_() {
            return note_;
        }

        public void setNote_(String note_) {
            this.note_ = note_;
        }

        /**
         * A multi-type adapter calls this to pick a layout; an item whose Type was never assigned
         * reports 0.
         */
        @Override
        public int getItemType() {
            return Type;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
