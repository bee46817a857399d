/*
 * Wraps a response with a message, an int state and a DataBean whose question_data is a list of
 * question groups, each group a list of QuestionDataBean. A question carries a module id and
 * title, a choice type, content, an id, answer and picture string lists, its option beans, two
 * position indexes and a selected flag. QuestionDataBean and its option beans implement
 * Parcelable, so single questions can be passed between Android components; the outer wrapper and
 * DataBean do not. Each writeToParcel has a matching Parcel constructor that reads the values back
 * in the same order.
 */
package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XinCe_BasicTopic {

    /**
     * Filled only by setters; no constructor sets them, so they start as null or 0.
     */
    private String msg;
    private int state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested list is stored and returned by reference; a null outer list, or a null inner
     * list, passes through unchanged.
     */
    public static class DataBean {
        private List<List<QuestionDataBean>> question_data;

        public List<List<QuestionDataBean>> getQuestion_data() {
            return question_data;
        }

        public void setQuestion_data(List<List<QuestionDataBean>> question_data) {
            this.question_data = question_data;
        }

        /**
         * Its only declared constructor takes a Parcel, so the class has no public no-argument
         * constructor.
         */
        public static class QuestionDataBean implements Parcelable {

            private String tp_module_id_;
            private String tp_module_title_;
            private String choice_type_;
            private String content_;
            private String id_;
            /**
             * Both string lists are parceled last, with writeStringList, after the option beans
             * and the flags.
             */
            private List<String> option_answer_;
            private List<String> question_choice_picture_result;
            private List<TpOptionsResultBean> tp_options_result;
            private int out_position; //题目在大列表的位置
            private int in_position; //题目在一题多问小列表的位置
            /**
             * Defaults to false and is parceled as one byte: 1 for true, 0 for false.
             */
            private boolean selected;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getIn_position() {
                return in_position;
            }

            public void setIn_position(int in_position) {
                this.in_position = in_position;
            }

            public int getOut_position() {
                return out_position;
            }

            public void setOut_position(int out_position) {
                this.out_position = out_position;
            }

            public String getTp_module_id_() {
                return tp_module_id_;
            }

            public void setTp_module_id_(String tp_module_id_) {
                this.tp_module_id_ = tp_module_id_;
            }

            public String getTp_module_title_() {
                return tp_module_title_;
            }

            public void setTp_module_title_(String tp_module_title_) {
                this.tp_module_title_ = tp_module_title_;
            }

            public String getChoice_type_() {
                return choice_type_;
            }

            public void setChoice_type_(String choice_type_) {
                this.choice_type_ = choice_type_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public List<String> getOption_answer_() {
                return option_answer_;
            }

            public void setOption_answer_(List<String> option_answer_) {
                this.option_answer_ = option_answer_;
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


            /**
             * One answer option with an id, content and a chosen flag; like its outer class, its
             * only constructor reads from a Parcel.
             */
            public static class TpOptionsResultBean implements Parcelable{

                private String id_;
                private String content_;
                /**
                 * Its setter is setChoosed, without the field's "is" prefix.
                 */
                private boolean isChoosed;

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

                public boolean isChoosed() {
                    return isChoosed;
                }

                public void setChoosed(boolean choosed) {
                    isChoosed = choosed;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes id, then content, then the flag as a byte; the Parcel constructor reads
                 * them in this order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.content_);
                    dest.writeByte(this.isChoosed ? (byte) 1 : (byte) 0);
                }

                /**
                 * Any nonzero byte reads back as true.
                 */
                protected TpOptionsResultBean(Parcel in) {
                    this.id_ = in.readString();
                    this.content_ = in.readString();
                    this.isChoosed = in.readByte() != 0;
                }

                /**
                 * createTypedArrayList in QuestionDataBean's Parcel constructor uses this to
                 * rebuild each option.
                 */
                public static final Parcelable.Creator<TpOptionsResultBean> CREATOR = new Parcelable.Creator<TpOptionsResultBean>() {
                    @Override
                    public TpOptionsResultBean createFromParcel(Parcel source) {
                        return new TpOptionsResultBean(source);
                    }

                    @Override
                    public TpOptionsResultBean[] newArray(int size) {
                        return new TpOptionsResultBean[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Field order here sets the parceled layout and must match the Parcel constructor
             * below step by step: five strings, the option list, the two positions, the selected
             * byte, the option list again, then the two string lists. Reordering a field, or
             * adding one on only one side, shifts every value read after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id_);
                dest.writeString(this.choice_type_);
                dest.writeString(this.content_);
                dest.writeString(this.tp_module_title_);
                dest.writeString(this.tp_module_id_);
                // writeTypedList writes each option through its own writeToParcel; a null list is
                // written as a -1 length marker.
                dest.writeTypedList(this.tp_options_result);
                dest.writeInt(this.in_position);
                dest.writeInt(this.out_position);
                dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
                dest.writeTypedList(this.tp_options_result);
                dest.writeStringList(this.question_choice_picture_result);
                dest.writeStringList(this.option_answer_);
            }

            /**
             * Reads back in writeToParcel's order; a list written as null comes back null from
             * createTypedArrayList or createStringArrayList, not as an empty list.
             */
            protected QuestionDataBean(Parcel in) {
                this.id_ = in.readString();
                this.choice_type_ = in.readString();
                this.content_ = in.readString();
                this.tp_module_title_ = in.readString();
                this.tp_module_id_ = in.readString();
                this.tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                this.in_position = in.readInt();
                this.out_position = in.readInt();
                this.selected = in.readByte() != 0;
                this.tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                this.question_choice_picture_result = in.createStringArrayList();
                this.option_answer_ = in.createStringArrayList();
            }

            /**
             * Parcel uses this to rebuild questions; the slots of newArray's result start as null.
             */
            public static final Creator<QuestionDataBean> CREATOR = new Creator<QuestionDataBean>() {
                @Override
                public QuestionDataBean createFromParcel(Parcel source) {
                    return new QuestionDataBean(source);
                }

                @Override
                public QuestionDataBean[] newArray(int size) {
                    return new QuestionDataBean[size];
                }
            };
        }
    }
}
