/*
 * Gson fills this reply with one page of excerpt rows and a total. Each row is Parcelable, so a
 * list of rows can go to another screen and come back. The row's checked flag never comes from the
 * server; it is set locally through setChecked and survives the round trip because it is parcelled
 * with the other fields.
 */
package com.solnovik.exampletest.bean.excerpt;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the excerpts in an excerpt book.
 */
public class ExcerptItemDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** The number of pages. */
        private int total;
        /**
         * Null when the server sends no rows; a page past the end may come back empty.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Parcelable: the selected rows go back to the caller, and a replacement list comes back.
         */
        public static class RowsBean implements Parcelable {

            private String id_;
            private String content_;
            /** The creation time as shown. */
            private String create_time_;
            /** The user's rating, 0 to 5. */
            private int star_;
            /** Not in the JSON: whether the excerpt is ticked. */
            private boolean checked;

            /**
             * Gson uses this no-argument constructor to build rows from JSON, leaving checked
             * false.
             */
            public RowsBean() {
            }

            /**
             * Reads id_, content_, create_time_, star_ and checked in exactly the order
             * writeToParcel writes them; any change to one order must be made to the other.
             */
            protected RowsBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                create_time_ = in.readString();
                star_ = in.readInt();
                // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte
                // reads back as checked.
                checked = in.readByte() != 0;
            }

            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    // Delegates to the protected constructor so the parcel field order is kept in
                    // one place.
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(create_time_);
                dest.writeInt(star_);
                // Written last, so it is also the last value the protected constructor reads.
                dest.writeByte((byte) (checked ? 1 : 0));
            }

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public int getStar_() {
                return star_;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
