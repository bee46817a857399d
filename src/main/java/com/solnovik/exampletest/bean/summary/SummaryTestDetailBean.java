/*
 * Holds the same result shape as SummaryBean111, but every level implements Parcelable so a result
 * can travel in an Android Parcel. Writing cascades downward: the outer object writes data,
 * DataBean writes its string list and then its typed list of records, and each record writes its
 * fifteen strings. Reading runs through each level's CREATOR and must consume values in exactly
 * the order they were written. The outer writeToParcel writes only data, so nothing held by
 * BaseResult is carried across.
 */
package com.solnovik.exampletest.bean.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTestDetailBean extends BaseResult implements Parcelable {

    private DataBean data;


    /**
     * readParcelable reads back the class written by writeParcelable and builds it through that
     * class's CREATOR, using DataBean's class loader to find it. If data was null when written, it
     * comes back null.
     */
    protected SummaryTestDetailBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field to rebuild instances. newArray is used when a typed array
     * of these objects is read.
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed down unchanged to the nested write.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors; every nested level also returns 0.
        return 0;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean implements Parcelable {
        /**
         * Unlike SummaryBean111, this is List<String>, which is what lets writeStringList and
         * createStringArrayList handle it. A null list is written as a marker and read back as
         * null.
         */
        private List<String> total_picture_result_;
        private List<TotalContentBean> total_content_;

        protected DataBean(Parcel in) {
            // The string list must be read first and the record list second, matching the order in
            // writeToParcel. Swapping the two reads would misread the Parcel.
            total_picture_result_ = in.createStringArrayList();
            // Rebuilds each record through TotalContentBean.CREATOR. A null list written by
            // writeTypedList comes back null.
            total_content_ = in.createTypedArrayList(TotalContentBean.CREATOR);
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
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(total_picture_result_);
            dest.writeTypedList(total_content_);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public static class TotalContentBean implements Parcelable {

            private String question_id_;
            private String create_time_;
            private String id_;
            private String tp_remind_;
            private String type_;
            private String user_id_;
            private String is_delete_;
            private String tp_status_;
            private String content_;
            private String title_;
            private String tp_get_;
            private String tp_time_;
            private String tp_information_id;
            private String tp_confuse_;
            private String tp_solve_;

            /**
             * Reads fifteen strings in alphabetical field order, which must match writeToParcel
             * position by position. If the two orders differ, every later value lands in the wrong
             * field; for example, reading create_time_ first would put the stored content text
             * into create_time_. A new field needs one read and one write added at the same
             * position. readString gives back null wherever null was written.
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
        }
    }
}
