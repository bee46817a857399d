/*
 * Holds the parsed result of the featured-note list request: BaseResult is extended with a data
 * object carrying a total and a list of note entries. Each entry can be flattened into an Android
 * Parcel and rebuilt from one, so it can travel in Bundles or Intents. Its writeToParcel and its
 * Parcel constructor must write and read the same six fields in the same order.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class FeaturedBean extends BaseResult {

    /**
     * Payload of the response. It stays null until it is set, so callers of getData() must handle
     * null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Carries the count total_ and the list note_result_. Nothing here compares the two, so total_
     * need not equal the list size.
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
         * One note entry. The class declares only the Parcel constructor, so the Java compiler
         * adds no public no-argument constructor.
         */
        public static class NoteResultBean implements Parcelable {

            private String note_picture_url_;
            private String desc_;
            private String name_;
            private String id_;
            /**
             * The timestamp is a long here, while FeaturedDetailBean holds its create_time_ as a
             * String.
             */
            private long create_time_;
            private int note_total_;

            /**
             * Reads the fields in the exact order writeToParcel writes them: id_, create_time_,
             * note_picture_url_, name_, desc_, note_total_. Reordering one side without the other
             * would shift values into the wrong fields; for example, the long written for
             * create_time_ would be read as a string.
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
             * The Android framework uses this to rebuild entries from a Parcel. createFromParcel
             * delegates to the Parcel constructor, and newArray supplies typed arrays for
             * parcelled arrays of entries.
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

            /**
             * Zero means the flattened form contains no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order is the contract with the Parcel constructor above.
                // Parcel.writeString accepts null, and the value reads back as null.
                dest.writeString(id_);
                dest.writeLong(create_time_);
                dest.writeString(note_picture_url_);
                dest.writeString(name_);
                dest.writeString(desc_);
                dest.writeInt(note_total_);
            }
        }
    }
}
