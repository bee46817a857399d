/*
 * Carries the same result shape as SummaryBean111, a data payload of content entries and picture
 * strings, but is Parcelable so an instance can be written to an Android Parcel and rebuilt from
 * it. Writing cascades down the nesting: this object writes data, DataBean writes its entry list
 * and string list, and each entry writes its fifteen strings. Reading retraces the same path. At
 * every level the read order must match the write order exactly, or values land in the wrong
 * fields.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTestDetailBean extends BaseResult implements Parcelable {

    private DataBean data;

    /**
     * Rebuilds from a Parcel; only data is read, matching writeToParcel, which writes nothing
     * else.
     */
    protected SummaryTestDetailBean(Parcel in) {
        // DataBean's class loader lets readParcelable locate DataBean.CREATOR; a null data written
        // earlier comes back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name and then defers to DataBean.writeToParcel, so this level needs no
        // size or type marker of its own.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // This object and its nested ones hold only strings and lists, so no special contents such
        // as file descriptors are reported.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to turn a Parcel back into an
     * instance; newArray only allocates an empty array of the given size.
     */
    public static final Creator<SummaryTestDetailBean> CREATOR = new Creator<SummaryTestDetailBean>() {
        @Override
        public SummaryTestDetailBean createFromParcel(Parcel in) {
            return new SummaryTestDetailBean(in);
        }

        @Override
        public SummaryTestDetailBean[] newArray(int size) {
            return new SummaryTestDetailBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private List<TotalContentBean> total_content_;
        private List<String> total_picture_result_;

        /**
         * Both lists cross the parcel, read in the order writeToParcel writes them.
         */
        protected DataBean(Parcel in) {
            // A null list written by writeTypedList comes back as null rather than empty, and each
            // element is rebuilt through TotalContentBean.CREATOR.
            total_content_ = in.createTypedArrayList(TotalContentBean.CREATOR);
            total_picture_result_ = in.createStringArrayList();
        }

        /**
         * The write order here is the read order in the constructor above; swapping the two lines
         * on one side only would make each side misread the other's data.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(total_content_);
            dest.writeStringList(total_picture_result_);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer class once it has read DataBean's class name.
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

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<TotalContentBean> getTotal_content_() {
            return total_content_;
        }

        public void setTotal_content_(List<TotalContentBean> total_content_) {
            this.total_content_ = total_content_;
        }

        public List<String> getTotal_picture_result_() {
            return total_picture_result_;
        }

        public void setTotal_picture_result_(List<String> total_picture_result_) {
            this.total_picture_result_ = total_picture_result_;
        }

        /**
         * One entry, parcelled as fifteen strings in field-declaration order; its fields and their
         * names match SummaryBean111's entry.
         */
        public static class TotalContentBean implements Parcelable {
            private String content_;
            private String create_time_;
            private String id_;
            private String is_delete_;
            private String question_id_;
            private String title_;
            private String tp_confuse_;
            private String tp_get_;
            private String tp_information_id;
            private String tp_remind_;
            private String tp_solve_;
            private String tp_status_;
            private String tp_time_;
            private String type_;
            private String user_id_;

            /**
             * Reads the strings in exactly the order writeToParcel writes them. If a new field
             * were written after content_ but not read here, create_time_ would receive that value
             * and each later field would shift by one.
             */
            protected TotalContentBean(Parcel in) {
                content_ = in.readString();
                create_time_ = in.readString();
                id_ = in.readString();
                is_delete_ = in.readString();
                question_id_ = in.readString();
                title_ = in.readString();
                tp_confuse_ = in.readString();
                tp_get_ = in.readString();
                tp_information_id = in.readString();
                tp_remind_ = in.readString();
                tp_solve_ = in.readString();
                tp_status_ = in.readString();
                tp_time_ = in.readString();
                type_ = in.readString();
                user_id_ = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString keeps null distinct from an empty string, so unset fields come back
                // as null.
                dest.writeString(content_);
                dest.writeString(create_time_);
                dest.writeString(id_);
                dest.writeString(is_delete_);
                dest.writeString(question_id_);
                dest.writeString(title_);
                dest.writeString(tp_confuse_);
                dest.writeString(tp_get_);
                dest.writeString(tp_information_id);
                dest.writeString(tp_remind_);
                dest.writeString(tp_solve_);
                dest.writeString(tp_status_);
                dest.writeString(tp_time_);
                dest.writeString(type_);
                dest.writeString(user_id_);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Consumed by createTypedArrayList in DataBean for each element of the entry list.
             */
            public static final Creator<TotalContentBean> CREATOR = new Creator<TotalContentBean>() {
                @Override
                public TotalContentBean createFromParcel(Parcel in) {
                    return new TotalContentBean(in);
                }

                @Override
                public TotalContentBean[] newArray(int size) {
                    return new TotalContentBean[size];
                }
            };

            /**
             * Plain getter and setter pairs follow. None of them touches the parcel, so changes
             * made through them only travel once writeToParcel runs.
             */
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

            public String getIs_delete_() {
                return is_delete_;
            }

            public void setIs_delete_(String is_delete_) {
                this.is_delete_ = is_delete_;
            }

            public String getQuestion_id_() {
                return question_id_;
            }

            public void setQuestion_id_(String question_id_) {
                this.question_id_ = question_id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getTp_confuse_() {
                return tp_confuse_;
            }

            public void setTp_confuse_(String tp_confuse_) {
                this.tp_confuse_ = tp_confuse_;
            }

            public String getTp_get_() {
                return tp_get_;
            }

            public void setTp_get_(String tp_get_) {
                this.tp_get_ = tp_get_;
            }

            public String getTp_information_id() {
                return tp_information_id;
            }

            public void setTp_information_id(String tp_information_id) {
                this.tp_information_id = tp_information_id;
            }

            public String getTp_remind_() {
                return tp_remind_;
            }

            public void setTp_remind_(String tp_remind_) {
                this.tp_remind_ = tp_remind_;
            }

            public String getTp_solve_() {
                return tp_solve_;
            }

            public void setTp_solve_(String tp_solve_) {
                this.tp_solve_ = tp_solve_;
            }

            public String getTp_status_() {
                return tp_status_;
            }

            public void setTp_status_(String tp_status_) {
                this.tp_status_ = tp_status_;
            }

            public String getTp_time_() {
                return tp_time_;
            }

            public void setTp_time_(String tp_time_) {
                this.tp_time_ = tp_time_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }
        }
    }
}
