package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * A page of wrong questions as the older /app_user/ass routes serve it (find_*_pitfalls_question,
 * wrong_question_list): one row per question with its stem and origin. selected is the list's own
 * check mark. Rows are Parcelable so that a list can be handed to the detail screen.
 */
public class WrongQuestionTopicList extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String id_;
        private String title_;
        private String content_;
        private boolean selected;

        protected DataBean(Parcel in) {
            id_ = in.readString();
            title_ = in.readString();
            content_ = in.readString();
            selected = in.readByte() != 0;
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(title_);
            dest.writeString(content_);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        public String getId_() {
            return id_;
        }

        public String getTitle_() {
            return title_;
        }

        public String getContent_() {
            return content_;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
