/*
 * Holds a list of training entries plus an int total. Each DataBean has ids, content, a creation
 * time, a title and a nested QuestionEssayDataBean with its own id, title and list of strings.
 * Both nested classes are Parcelable. DataBean writes the essay object with writeParcelable
 * between id_ and question_id_, and its constructor reads it with readParcelable at the same spot,
 * so the two methods must keep one order.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTrainingBean extends BaseResult {

    /**
     * A primitive int, so it is 0 until set. It is stored separately from data and is never
     * derived from data.size().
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

    public static class DataBean implements Parcelable {

        private String id_;
        private QuestionEssayDataBean question_essay_data;
        private String question_id_;
        private String content_;
        private String create_time_;
        private String title_;

        protected DataBean(Parcel in) {
            id_ = in.readString();
            // readParcelable needs a class loader that can see QuestionEssayDataBean, which the
            // nested class's own loader provides. A null written by writeParcelable reads back as
            // null here.
            question_essay_data = in.readParcelable(QuestionEssayDataBean.class.getClassLoader());
            question_id_ = in.readString();
            content_ = in.readString();
            create_time_ = in.readString();
            title_ = in.readString();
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
            dest.writeString(id_);
            // writeParcelable writes the class name before the object's fields, and the read side
            // resolves that name through the class loader given in the constructor.
            dest.writeParcelable(question_essay_data, flags);
            dest.writeString(question_id_);
            dest.writeString(content_);
            dest.writeString(create_time_);
            dest.writeString(title_);
        }


        /**
         * Essay data parceled in declaration order: id_, title_, then content_list_ through
         * writeStringList.
         */
        public static class QuestionEssayDataBean implements Parcelable {

            private String id_;
            private String title_;
            private List<String> content_list_;

            protected QuestionEssayDataBean(Parcel in) {
                id_ = in.readString();
                title_ = in.readString();
                // createStringArrayList returns null when a null list was written, so callers of
                // getContent_list_ must allow null.
                content_list_ = in.createStringArrayList();
            }

            public static final Creator<QuestionEssayDataBean> CREATOR = new Creator<QuestionEssayDataBean>() {
                @Override
                public QuestionEssayDataBean createFromParcel(Parcel in) {
                    return new QuestionEssayDataBean(in);
                }

                @Override
                public QuestionEssayDataBean[] newArray(int size) {
                    return new QuestionEssayDataBean[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(title_);
                dest.writeStringList(content_list_);
            }
        }
    }
}
