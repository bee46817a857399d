/*
 * Models a list of questions, each with choice options, where both questions and options carry a
 * checked flag. Both bean levels implement Parcelable and MultiItemEntity. A question writes its
 * options through writeTypedList, so the option's write and read orders must match, and the
 * question's own order must also match around that block. Question equality and hashing rest on
 * id_ alone, so neither content nor checked state affects how questions behave in sets, maps or
 * indexOf lookups.
 */
package com.solnovik.exampletest.bean.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;
import java.util.Objects;

/**
 * Response wrapper on BaseResult whose data field holds a list of question entries.
 */
public class SummaryTitle extends BaseResult {


    private List<DataBean> data;


    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question entry. Its identity is its id_, and its parcel form ends with the checked flag.
     */
    public static class DataBean implements Parcelable,MultiItemEntity {

        private String id_;
        private String content_;
        private String choice_type_;
        private List<String> question_choice_picture_result;
        private List<TpOptionsResultBean> tp_options_result;
        /**
         * Parcelled as a single byte, 1 for true and 0 for false. The reader treats any non-zero
         * byte as true.
         */
        private boolean isChecked;


        protected DataBean(Parcel in) {
            // The read order is id, content, choice type, picture list, options, checked byte,
            // which matches writeToParcel. The picture list comes before the options here, the
            // reverse of the question rows in SummaryTipsDetailBean.
            id_ = in.readString();
            content_ = in.readString();
            choice_type_ = in.readString();
            question_choice_picture_result = in.createStringArrayList();
            // Options are rebuilt with TpOptionsResultBean.CREATOR. A null list that was written
            // out reads back as null.
            tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            isChecked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(content_);
            dest.writeString(choice_type_);
            dest.writeStringList(question_choice_picture_result);
            dest.writeTypedList(tp_options_result);
            // The checked state is written last, as one byte. This lets a selection made on one
            // screen survive being passed through a parcel.
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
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

        public List<String> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
            this.question_choice_picture_result = question_choice_picture_result;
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
         * All entries report view type 0 to a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }


        @Override
        public boolean equals(Object o) {
            // Example: two entries with id_ "7" are equal even when their content or isChecked
            // differ. Two entries whose id_ is null are also equal, because Objects.equals(null,
            // null) is true. The instanceof test also accepts subclasses.
            if (this == o) return true;
            if (!(o instanceof DataBean)) return false;
            DataBean dataBean = (DataBean) o;
            return Objects.equals(getId_(), dataBean.getId_());
        }

        @Override
        public int hashCode() {

            // Hashing the same single field keeps hashCode consistent with equals. A null id gives
            // Objects.hash(null) = 31*1 + 0 = 31.
            return Objects.hash(getId_());
        }

        /**
         * A choice option with its own checked flag, tag, true_position and picture list. equals
         * is not overridden, so two options compare by reference.
         */
        public static class TpOptionsResultBean implements Parcelable,MultiItemEntity {
            private String question_picture_id_;
            private String file_id_;
            private String content_;
            private String answer_;
            private boolean isChecked;
            private String tag;
            private int true_position;
            private List<String> question_choice_picture_result;

            /**
             * Sets only the topic text, true_position and picture list. The other strings stay
             * null and isChecked stays false until the setters are called.
             */
            public TpOptionsResultBean(String topic_content ,int true_position, List<String> question_choice_picture_result) {
                this.topic_content = topic_content;
                this.true_position = true_position;
                this.question_choice_picture_result = question_choice_picture_result;
            }

            private String topic_content;



            protected TpOptionsResultBean(Parcel in) {
                // The read order is topic, tag, picture list, picture id, file id, content,
                // answer, checked byte, then true_position. It must mirror writeToParcel below one
                // value at a time.
                topic_content = in.readString();
                tag = in.readString();
                question_choice_picture_result = in.createStringArrayList();
                question_picture_id_ = in.readString();
                file_id_ = in.readString();
                content_ = in.readString();
                answer_ = in.readString();
                isChecked = in.readByte() != 0;
                // The int comes after the checked byte. Reading it earlier would combine the byte
                // with the following bytes into a wrong number.
                true_position=in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Nine values are written here, in the same order the Parcel constructor reads
                // them. Adding a field means inserting it at the same position on both sides.
                dest.writeString(topic_content);
                dest.writeString(tag);
                dest.writeStringList(question_choice_picture_result);
                dest.writeString(question_picture_id_);
                dest.writeString(file_id_);
                dest.writeString(content_);
                dest.writeString(answer_);
                dest.writeByte((byte) (isChecked ? 1 : 0));
                dest.writeInt(true_position);
            }

            @Override
            public int describeContents() {
                return 0;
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

            public List<String> getQuestion_choice_picture_result() {
                return question_choice_picture_result;
            }

            public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
                this.question_choice_picture_result = question_choice_picture_result;
            }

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
            public int getItemType() {
                return 0;
            }
        }
    }
}
