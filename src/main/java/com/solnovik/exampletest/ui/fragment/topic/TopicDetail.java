/*
 * Holds a topic-detail response: the question text, its answer options and a list of picture
 * entries, all nested under a data object on top of BaseResult. Every level implements Parcelable
 * so the whole tree can be put into an Intent or Bundle. Each writeToParcel writes its fields in
 * exactly the order the matching Parcel constructor reads them, so any added or reordered field
 * must change both in step. The selected flag on each option carries the user's choice alongside
 * the option data.
 */
package com.solnovik.exampletest.ui.fragment.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class TopicDetail extends BaseResult implements Parcelable {

    private DataBean data;
    /**
     * Reads back only the nested data object, the single field writeToParcel writes; nothing from
     * BaseResult is read or written at this level. DataBean's class loader lets the Parcel find
     * its CREATOR.
     */
    protected TopicDetail(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up the static field named CREATOR to rebuild instances from a Parcel; newArray
     * supplies typed arrays of them.
     */
    public static final Creator<TopicDetail> CREATOR = new Creator<TopicDetail>() {
        @Override
        public TopicDetail createFromParcel(Parcel in) {
            return new TopicDetail(in);
        }

        @Override
        public TopicDetail[] newArray(int size) {
            return new TopicDetail[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through so the nested object is written with the same write flags.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Payload of the response: the question text, its list of options and its picture entries.
     */
    public static class DataBean implements Parcelable{

        private String content_;
        private List<TpOptionsResultBean> tp_options_result;

        /**
         * The read order must match writeToParcel below: a string, then the typed option list,
         * then the string list.
         */
        protected DataBean(Parcel in) {
            content_ = in.readString();
            // createTypedArrayList rebuilds each element through the option CREATOR; a list
            // written as null by writeTypedList comes back as null, and the same holds for the
            // string list.
            tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            question_choice_picture_result = in.createStringArrayList();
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

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public List<TpOptionsResultBean> getTp_options_result() {
            return tp_options_result;
        }

        public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
            this.tp_options_result = tp_options_result;
        }

        /**
         * Picture entries for the question; XingceActivity builds its picture list only when this
         * list has at least one entry.
         */
        private List<String> question_choice_picture_result;

        public List<String> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
            this.question_choice_picture_result = question_choice_picture_result;
        }

        /**
         * One answer option: picture id, file id, text, answer and the selection flag.
         */
        public static class TpOptionsResultBean implements Parcelable{

            private String question_picture_id_;
            private String file_id_;
            private String content_;
            private String answer_;
            /**
             * Marks whether the user has chosen this option; it is parcelled so the choice
             * survives being passed to another screen.
             */
            private boolean selected;

            /**
             * Reads the fields in the same order writeToParcel writes them: four strings, then the
             * selected byte.
             */
            protected TpOptionsResultBean(Parcel in) {
                question_picture_id_ = in.readString();
                file_id_ = in.readString();
                content_ = in.readString();
                answer_ = in.readString();
                // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
                selected = in.readByte() != 0;
            }

            public static final Creator<TpOptionsResultBean> CREATOR = new Creator<TpOptionsResultBean>() {
                @Override
                public TpOptionsResultBean createFromParcel(Parcel in) {
                    return new TpOptionsResultBean(in);
                }

                @Override
                public TpOptionsResultBean[] newArray(int size) {
                    return new TpOptionsResultBean[size];
                }
            };

            public String getQuestion_picture_id_() {
                return question_picture_id_;
            }

            public void setQuestion_picture_id_(String question_picture_id_) {
                this.question_picture_id_ = question_picture_id_;
            }

            public String getFile_id_() {
                return file_id_;
            }

            public void setFile_id_(String file_id_) {
                this.file_id_ = file_id_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getAnswer_() {
                return answer_;
            }

            public void setAnswer_(String answer_) {
                this.answer_ = answer_;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(question_picture_id_);
                dest.writeString(file_id_);
                dest.writeString(content_);
                dest.writeString(answer_);
                // The boolean is stored as one byte, 1 for true and 0 for false.
                dest.writeByte((byte) (selected ? 1 : 0));
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content_);
            // writeTypedList writes each option through that option's own writeToParcel, which
            // matches createTypedArrayList in the constructor.
            dest.writeTypedList(tp_options_result);
            dest.writeStringList(question_choice_picture_result);
        }
    }
}
