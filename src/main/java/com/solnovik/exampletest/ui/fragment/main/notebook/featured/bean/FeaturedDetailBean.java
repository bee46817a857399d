/*
 * Holds the parsed result of the featured-question detail request: BaseResult plus a list of
 * entries, each with a title, content, a time, two ids, a star count and a checked flag. Entries
 * are Parcelable. The Parcel constructor and writeToParcel must agree on field order, and that
 * order differs from the order in which the fields are declared.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class FeaturedDetailBean extends BaseResult {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The only constructor takes a Parcel, so this class has no public no-argument constructor.
     */
    public static class DataBean implements Parcelable {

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

        /**
         * create_time_ is a String here, unlike the long used in FeaturedBean's note entries.
         */
        private String content_;
        private String create_time_;
        private String id_;
        private int star_;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Selection flag. It travels through the parcel as a single byte, like the other fields it
         * is restored when the entry is rebuilt.
         */
        private boolean checked;

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getQuestion_id_() {
            return question_id_;
        }

        public void setQuestion_id_(String question_id_) {
            this.question_id_ = question_id_;
        }

        private String title_;

        private String question_id_;
        /**
         * Reads title_, content_, create_time_, id_, question_id_, star_ and checked, in that
         * order, mirroring writeToParcel exactly; changing either side alone would misassign every
         * later field.
         */
        protected DataBean(Parcel in) {
            title_ = in.readString();
            content_ = in.readString();
            create_time_ = in.readString();
            id_ = in.readString();
            question_id_ = in.readString();
            star_ = in.readInt();
            // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
            checked = in.readByte() != 0;
        }

        /**
         * The framework rebuilds entries through createFromParcel, which delegates to the Parcel
         * constructor; newArray allocates typed arrays.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title_);
            dest.writeString(content_);
            dest.writeString(create_time_);
            dest.writeString(id_);
            dest.writeString(question_id_);
            dest.writeInt(star_);
            // No boolean write call is used here, so checked is stored as byte 1 for true and 0
            // for false.
            dest.writeByte((byte) (checked ? 1 : 0));
        }
    }
}
