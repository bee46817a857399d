/*
 * Holds a BaseResult response whose data object carries two course-content lists. Their items
 * implement Parcelable, so they can be written into and rebuilt from an Android Parcel.
 * PrepareAdapter shows the latest list's items and PrepareAdapter1 the other list's items, each
 * using title and handouts. Both item types keep one field order: id, handouts, title. Each Parcel
 * constructor reads in exactly the order writeToParcel writes, and the static CREATOR is how
 * Android rebuilds them.
 */
package com.solnovik.exampletest.ui.preparework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class PrepareItemBean extends BaseResult{

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Items bound by PrepareAdapter1.
         */
        private List<ReferenceMethodsCourseContentListBean> reference_methods_course_content_list;
        /**
         * Items bound by PrepareAdapter.
         */
        private List<LatestReferenceMethodsCourseContentListBean> latest_reference_methods_course_content_list;

        public List<ReferenceMethodsCourseContentListBean> getReference_methods_course_content_list() {
            return reference_methods_course_content_list;
        }

        public void setReference_methods_course_content_list(List<ReferenceMethodsCourseContentListBean> reference_methods_course_content_list) {
            this.reference_methods_course_content_list = reference_methods_course_content_list;
        }

        public List<LatestReferenceMethodsCourseContentListBean> getLatest_reference_methods_course_content_list() {
            return latest_reference_methods_course_content_list;
        }

        public void setLatest_reference_methods_course_content_list(List<LatestReferenceMethodsCourseContentListBean> latest_reference_methods_course_content_list) {
            this.latest_reference_methods_course_content_list = latest_reference_methods_course_content_list;
        }

        /**
         * Course item with id, handouts and title strings. Its only declared constructor takes a
         * Parcel, so outside code gets instances through CREATOR.
         */
        public static class ReferenceMethodsCourseContentListBean implements Parcelable{
            private String course_content_id_;
            private String handouts_;
            private String title_;

            /**
             * Reads the strings in the same order writeToParcel writes them. If the order changed
             * on either side alone, values would land in the wrong fields, for example the title
             * showing as handouts.
             */
            protected ReferenceMethodsCourseContentListBean(Parcel in) {
                course_content_id_ = in.readString();
                handouts_ = in.readString();
                title_ = in.readString();
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                // Keep this order in step with the constructor above. Parcel.writeString accepts
                // null, and readString returns it as null.
                dest.writeString(course_content_id_);
                dest.writeString(handouts_);
                dest.writeString(title_);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android's Parcelable contract finds this public static CREATOR field to unmarshal
             * items. newArray(3), for example, gives a typed array of three null slots.
             */
            public static final Creator<ReferenceMethodsCourseContentListBean> CREATOR = new Creator<ReferenceMethodsCourseContentListBean>() {
                @Override
                public ReferenceMethodsCourseContentListBean createFromParcel(Parcel in) {
                    return new ReferenceMethodsCourseContentListBean(in);
                }

                @Override
                public ReferenceMethodsCourseContentListBean[] newArray(int size) {
                    return new ReferenceMethodsCourseContentListBean[size];
                }
            };

            public String getCourse_content_id_() {
                return course_content_id_;
            }

            public void setCourse_content_id_(String course_content_id_) {
                this.course_content_id_ = course_content_id_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Same fields and Parcel order as the type above, kept as a separate class so the two
         * lists stay different types.
         */
        public static class LatestReferenceMethodsCourseContentListBean implements Parcelable {
            private String course_content_id_;
            private String handouts_;
            private String title_;

            /**
             * Must read id, handouts, title in that order to match writeToParcel below.
             */
            protected LatestReferenceMethodsCourseContentListBean(Parcel in) {
                course_content_id_ = in.readString();
                handouts_ = in.readString();
                title_ = in.readString();
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeString(course_content_id_);
                dest.writeString(handouts_);
                dest.writeString(title_);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Without this field, Android cannot rebuild this type from a Parcel.
             */
            public static final Creator<LatestReferenceMethodsCourseContentListBean> CREATOR = new Creator<LatestReferenceMethodsCourseContentListBean>() {
                @Override
                public LatestReferenceMethodsCourseContentListBean createFromParcel(Parcel in) {
                    return new LatestReferenceMethodsCourseContentListBean(in);
                }

                @Override
                public LatestReferenceMethodsCourseContentListBean[] newArray(int size) {
                    return new LatestReferenceMethodsCourseContentListBean[size];
                }
            };

            public String getCourse_content_id_() {
                return course_content_id_;
            }

            public void setCourse_content_id_(String course_content_id_) {
                this.course_content_id_ = course_content_id_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
