/*
 * Response type that wraps one DataBean holding an id, a title, a list of content strings and a
 * list of TitleListBean entries. TitleListBean pairs an answer with a title and a mutable selected
 * flag, and implements Parcelable so entries can be passed through a Parcel. The Parcel
 * constructor has to read values in the same order that writeToParcel writes them: answer, title,
 * then the flag as one byte.
 */
package com.solnovik.exampletest.shenlun.step1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class L_Shenlun_Title_Bean  extends BaseResult {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id_;
        private String title_;
        private List<String> content_list_;
        /**
         * Holds the parcelable entries; the list itself is not parcelable here, only each element.
         */
        private List<TitleListBean> title_list_;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        public List<TitleListBean> getTitle_list_() {
            return title_list_;
        }

        public void setTitle_list_(List<TitleListBean> title_list_) {
            this.title_list_ = title_list_;
        }

        public static class TitleListBean implements Parcelable {

            private String answer_;
            private String title_;
            /**
             * Plain state kept with the entry and carried through parcelling, so a selection
             * survives being sent through a Parcel.
             */
            private boolean selected;

            public TitleListBean(String answer, String title, boolean selected) {
                answer_ = answer;
                title_ = title;
                this.selected = selected;
            }

            /**
             * Reads answer_, title_ and selected in the exact order writeToParcel writes them;
             * reordering either side mixes up the fields.
             */
            protected TitleListBean(Parcel in) {
                answer_ = in.readString();
                title_ = in.readString();
                // Any non-zero byte counts as true, matching the 1 or 0 written below.
                selected = in.readByte() != 0;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Required static CREATOR that the platform uses to rebuild entries from a Parcel and
             * to size arrays of them.
             */
            public static final Creator<TitleListBean> CREATOR = new Creator<TitleListBean>() {
                @Override
                public TitleListBean createFromParcel(Parcel in) {
                    return new TitleListBean(in);
                }

                @Override
                public TitleListBean[] newArray(int size) {
                    return new TitleListBean[size];
                }
            };

            public String getAnswer_() {
                return answer_;
            }

            public void setAnswer_(String answer_) {
                this.answer_ = answer_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(answer_);
                dest.writeString(title_);
                // Parcel has no direct boolean write here, so the flag is stored as a byte, 1 for
                // true and 0 for false.
                dest.writeByte((byte) (selected ? 1 : 0));
            }
        }
    }
}
