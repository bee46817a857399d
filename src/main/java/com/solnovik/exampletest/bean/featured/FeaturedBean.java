/*
 * Wraps a result whose data part is a total_ count and a list of NoteResultBean records, on top of
 * BaseResult. The record has the same fields and the same parcel order as the one in ExcerptBean,
 * but it is a separate nested type, so a list of one cannot be assigned to a field of the other.
 * Records are rebuilt from a Parcel through CREATOR, which calls the protected constructor. That
 * constructor consumes exactly what writeToParcel produced. Neither total_ nor the list is checked
 * against the other.
 */
package com.solnovik.exampletest.bean.featured;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class FeaturedBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total_;
        /**
         * Null until setNote_result_ runs. The getter returns the stored reference directly.
         */
        private List<NoteResultBean> note_result_;

        public int getTotal_() {
            return total_;
        }

        public void setTotal_(int total_) {
            this.total_ = total_;
        }

        public List<NoteResultBean> getNote_result_() {
            return note_result_;
        }

        public void setNote_result_(List<NoteResultBean> note_result_) {
            this.note_result_ = note_result_;
        }

        /**
         * No no-argument constructor exists because the Parcel constructor is the only one
         * declared.
         */
        public static class NoteResultBean implements Parcelable {

            private String id_;
            private long create_time_;
            private String note_picture_url_;
            private String name_;
            private String desc_;
            private int note_total_;
            private String is_default;

            /**
             * The order is fixed at string, long, string, string, string, int, string to match
             * writeToParcel. For example, moving readInt before the desc_ read would make the int
             * read consume bytes written for desc_.
             */
            protected NoteResultBean(Parcel in) {
                id_ = in.readString();
                create_time_ = in.readLong();
                note_picture_url_ = in.readString();
                name_ = in.readString();
                desc_ = in.readString();
                note_total_ = in.readInt();
                is_default = in.readString();
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getNote_picture_url_() {
                return note_picture_url_;
            }

            public void setNote_picture_url_(String note_picture_url_) {
                this.note_picture_url_ = note_picture_url_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getDesc_() {
                return desc_;
            }

            public void setDesc_(String desc_) {
                this.desc_ = desc_;
            }

            public int getNote_total_() {
                return note_total_;
            }

            public void setNote_total_(int note_total_) {
                this.note_total_ = note_total_;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }

            /**
             * Static factory that Android's Parcel machinery looks up by this exact name. Each
             * createFromParcel call builds a fresh record from the current Parcel position.
             */
            public static final Creator<NoteResultBean> CREATOR = new Creator<NoteResultBean>() {
                @Override
                public NoteResultBean createFromParcel(Parcel in) {
                    return new NoteResultBean(in);
                }

                @Override
                public NoteResultBean[] newArray(int size) {
                    return new NoteResultBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Any change to this sequence must be made identically in the constructor above.
                // flags is not consulted.
                dest.writeString(id_);
                dest.writeLong(create_time_);
                dest.writeString(note_picture_url_);
                dest.writeString(name_);
                dest.writeString(desc_);
                dest.writeInt(note_total_);
                dest.writeString(is_default);
            }
        }
    }
}
