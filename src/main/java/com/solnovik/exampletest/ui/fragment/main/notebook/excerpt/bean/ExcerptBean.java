/*
 * Response model for the cover list: data carries a total and a list of note entries. Each entry
 * is Parcelable, writing id, create time, picture URL, name, description and note count in that
 * fixed order. It reads them back in the same order.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ExcerptBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total_ is stored separately from note_result_, and nothing here ties it to the list's size.
     */
    public static class DataBean {

        private int total_;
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
         * Its only constructor takes a Parcel, so in this code new instances come from CREATOR.
         */
        public static class NoteResultBean implements Parcelable {

            private String id_;
            private long create_time_;
            private String note_picture_url_;
            /**
             * The cover adapter calls equals on this value, so it must not be null when displayed.
             */
            private String name_;
            private String desc_;
            /**
             * Shown by the cover adapter inside its "已收录…条" count text.
             */
            private int note_total_;

            /**
             * Must read fields in exactly the order writeToParcel writes them. Swapping any two,
             * such as name_ and desc_, would silently put values in the wrong fields.
             */
            protected NoteResultBean(Parcel in) {
                id_ = in.readString();
                create_time_ = in.readLong();
                note_picture_url_ = in.readString();
                name_ = in.readString();
                desc_ = in.readString();
                note_total_ = in.readInt();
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


            /**
             * Returns 0 because none of the fields hold a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeLong(create_time_);
                dest.writeString(note_picture_url_);
                dest.writeString(name_);
                dest.writeString(desc_);
                dest.writeInt(note_total_);
            }

            /**
             * Android looks up this static field by the name CREATOR to rebuild entries from a
             * Parcel.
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
        }
    }
}
