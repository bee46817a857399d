/*
 * Holds a list of training detail entries plus an int total. Each DataBean adds a selection flag
 * and its own content list to the fields of a training entry. DataBean is Parcelable but its
 * nested QuestionEssayDataBean is not, so writeToParcel flattens the essay object inline behind a
 * presence byte, and the constructor rebuilds it only when that byte is non-zero. The selection
 * flag is part of the Parcel layout, so it survives a write and read.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTrainingDetailBean extends BaseResult {

    private int total;
    /**
     * It stays null until setData is called; total is kept separately and is not computed from
     * this list's size.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /**
         * Written as a byte of 1 or 0 right after content_list_.
         */
        private boolean isSelected; //是否选中

        private String id_;
        private QuestionEssayDataBean question_essay_data;
        private String question_id_;
        private String content_;
        private String create_time_;
        private String title_;
        /**
         * Separate from the list inside question_essay_data; the two are written to the Parcel
         * independently.
         */
        private List<String> content_list_;

        /**
         * Order is content_list_, the selection byte, then id_, question_id_, content_,
         * create_time_, title_ and the essay data. It differs from field declaration order, and
         * only the exact match with writeToParcel matters.
         */
        protected DataBean(Parcel in) {
            content_list_ = in.createStringArrayList();
            isSelected = in.readByte() != 0;
            id_ = in.readString();
            question_id_ = in.readString();
            content_ = in.readString();
            create_time_ = in.readString();
            title_ = in.readString();
            // This is the presence byte written by writeToParcel. When it is 0, nothing more
            // follows and the field stays null. When it is non-zero, three values follow in id,
            // title, list order and go into a fresh QuestionEssayDataBean.
            if (in.readByte() != 0) {
                question_essay_data = new QuestionEssayDataBean();
                question_essay_data.setId_(in.readString());
                question_essay_data.setTitle_(in.readString());
                question_essay_data.setContent_list_(in.createStringArrayList());
            }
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

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public QuestionEssayDataBean getQuestion_essay_data() {
            return question_essay_data;
        }

        public void setQuestion_essay_data(QuestionEssayDataBean question_essay_data) {
            this.question_essay_data = question_essay_data;
        }

        public String getQuestion_id_() {
            return question_id_;
        }

        public void setQuestion_id_(String question_id_) {
            this.question_id_ = question_id_;
        }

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

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // content_list_ goes first so it lines up with the first read in the constructor.
            dest.writeStringList(content_list_);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(id_);
            dest.writeString(question_id_);
            dest.writeString(content_);
            dest.writeString(create_time_);
            dest.writeString(title_);
            // Example: with question_essay_data null, only the byte 0 is written after title_ and
            // this object's data ends there. With an essay object set, the byte 1 is followed by
            // its id, its title and its string list.
            dest.writeByte((byte) (question_essay_data != null ? 1 : 0));
            if (question_essay_data != null) {
                dest.writeString(question_essay_data.getId_());
                dest.writeString(question_essay_data.getTitle_());
                dest.writeStringList(question_essay_data.getContent_list_());
            }
        }

        /**
         * Plain holder with no Parcelable support, unlike the class of the same name in
         * SummaryTrainingBean. DataBean writes its fields to the Parcel one by one.
         */
        public static class QuestionEssayDataBean {

            private String id_;
            private String title_;
            private List<String> content_list_;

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
        }
    }
}
