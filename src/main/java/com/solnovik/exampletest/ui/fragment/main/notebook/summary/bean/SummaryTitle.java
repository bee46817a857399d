/*
 * Holds a list of question title entries. Each DataBean has an id, content text, a choice type,
 * its option list and a checked flag used for selection. DataBean and its TpOptionsResultBean both
 * implement Parcelable and MultiItemEntity; each writes its fields in one fixed order, its Parcel
 * constructor reads them back in that order, and booleans travel as a byte of 1 or 0. DataBean
 * equality and hashing depend only on id_, so checked state and content are ignored when entries
 * are compared or stored in hash-based collections.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;
import java.util.Objects;

public class SummaryTitle extends BaseResult {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable, MultiItemEntity {

        private String id_;
        private String content_;
        private String choice_type_;
        private List<TpOptionsResultBean> tp_options_result;
        /**
         * Left out of equals and hashCode, so toggling it does not change how the entry is found
         * in a List or a HashSet.
         */
        private boolean isChecked;

        protected DataBean(Parcel in) {
            id_ = in.readString();
            content_ = in.readString();
            choice_type_ = in.readString();
            tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
            isChecked = in.readByte() != 0;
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

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getChoice_type_() {
            return choice_type_;
        }

        public void setChoice_type_(String choice_type_) {
            this.choice_type_ = choice_type_;
        }

        public List<TpOptionsResultBean> getTp_options_result() {
            return tp_options_result;
        }

        public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
            this.tp_options_result = tp_options_result;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Compares only id_, using Objects.equals so two null ids count as equal. Example: two
         * entries with id_ "7", one checked and one not, are equal, so list.indexOf or remove
         * finds either one.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DataBean)) return false;
            DataBean dataBean = (DataBean) o;
            return Objects.equals(getId_(), dataBean.getId_());
        }

        /**
         * Hashes only id_ to stay consistent with equals. Objects.hash on a single null yields 31,
         * so every entry without an id shares that bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(getId_());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(content_);
            dest.writeString(choice_type_);
            dest.writeTypedList(tp_options_result);
            // Written after the option list, matching the readByte at the end of the constructor.
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * An option entry that carries the display fields topic_content, tag and true_position
         * next to the four server strings and the checked flag; all eight are parceled.
         */
        public static class TpOptionsResultBean implements Parcelable, MultiItemEntity {

            private String question_picture_id_;
            private String file_id_;
            private String content_;
            private String answer_;
            private boolean isChecked;

            private String topic_content;
            private String tag;
            private int true_position;

            /**
             * Builds an option from display text and a position only. Every other field stays null
             * or false until its setter runs.
             */
            public TpOptionsResultBean(String topic_content, int true_position) {
                this.topic_content = topic_content;
                this.true_position = true_position;
            }

            /**
             * Reads topic_content and tag first, then the four server strings, the checked byte
             * and true_position. This is not declaration order, but writeToParcel uses the same
             * sequence, and only that match matters.
             */
            protected TpOptionsResultBean(Parcel in) {
                topic_content = in.readString();
                tag = in.readString();
                question_picture_id_ = in.readString();
                file_id_ = in.readString();
                content_ = in.readString();
                answer_ = in.readString();
                isChecked = in.readByte() != 0;
                true_position = in.readInt();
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

            public String getTopic_content() {
                return topic_content;
            }

            public void setTopic_content(String topic_content) {
                this.topic_content = topic_content;
            }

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

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getTrue_position() {
                return true_position;
            }

            public void setTrue_position(int true_position) {
                this.true_position = true_position;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(topic_content);
                dest.writeString(tag);
                dest.writeString(question_picture_id_);
                dest.writeString(file_id_);
                dest.writeString(content_);
                dest.writeString(answer_);
                dest.writeByte((byte) (isChecked ? 1 : 0));
                dest.writeInt(true_position);
            }

            /**
             * Always 0, the same value DataBean returns.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
