/*
 * Holds a count and a list of training entries, each of which may carry essay data. Only DataBean
 * implements Parcelable. Because QuestionEssayDataBean does not, DataBean writes the essay's three
 * fields inline behind a presence byte and rebuilds the essay object when it reads them back.
 */
package com.solnovik.exampletest.bean.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTrainingDetailBean extends BaseResult {



    /**
     * total is kept exactly as received. Nothing in this class compares it with the size of data.
     */
    private int total;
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

    /**
     * One training entry. Its parcel form holds content_list_, the isSelected flag, then id,
     * question id, content, create time and title, then the essay data, in that order.
     */
    public static class DataBean implements Parcelable {
        private List<String> content_list_;
        private boolean isSelected;
        private QuestionEssayDataBean question_essay_data;
        private String id_;
        private String question_id_;
        private String content_;
        private String create_time_;
        private String title_;

        /**
         * Must mirror writeToParcel exactly: list first, then the selection byte, then the five
         * strings, then the essay data.
         */
        protected DataBean(Parcel in) {
            // createStringArrayList gives null for a null list that was written out, so
            // content_list_ may be null after rebuilding.
            content_list_ = in.createStringArrayList();
            isSelected = in.readByte() != 0;
            id_ = in.readString();
            question_id_ = in.readString();
            content_ = in.readString();
            create_time_ = in.readString();
            title_ = in.readString();
            // A zero byte means the writer had no essay data. Nothing follows it, and
            // question_essay_data stays null. A non-zero byte is followed by exactly id, title and
            // content list.
            if (in.readByte() != 0) {
                // A fresh essay object is filled through its setters, because
                // QuestionEssayDataBean cannot be rebuilt from a parcel itself.
                question_essay_data = new QuestionEssayDataBean();
                question_essay_data.setId_(in.readString());
                question_essay_data.setTitle_(in.readString());
                question_essay_data.setContent_list_(in.createStringArrayList());
            }
        }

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
            dest.writeStringList(content_list_);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(id_);
            dest.writeString(question_id_);
            dest.writeString(content_);
            dest.writeString(create_time_);
            dest.writeString(title_);
            // The presence byte lets the reader tell a missing essay from an empty one. For
            // example, a null essay writes only a 0 and reads back as null, while an essay with id
            // "5" writes 1, "5", its title, then its list.
            dest.writeByte((byte) (question_essay_data != null ? 1 : 0));
            if (question_essay_data != null) {
                dest.writeString(question_essay_data.getId_());
                dest.writeString(question_essay_data.getTitle_());
                dest.writeStringList(question_essay_data.getContent_list_());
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

        /**
         * Plain holder with no Parcelable support. It travels only as the three inline values that
         * DataBean writes for it.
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
