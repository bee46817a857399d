/*
 * Models a response with a message, an int state and a data block whose question_data is a list of
 * groups, each group a list of questions. Each question carries its id, module, choice type, text,
 * options, picture strings and answer option ids, plus local fields (a selected flag and two
 * positions) the screen can set. Questions and their options are Parcelable so they can be passed
 * through a Parcel; the outer wrapper and the data block are not.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XinCe_BasicTopic {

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

    public static class DataBean {
        /**
         * Nested list: the outer list holds groups and each inner list holds the questions of one
         * group.
         */
        private List<List<QuestionDataBean>> question_data;

        public List<List<QuestionDataBean>> getQuestion_data() {
            return question_data;
        }

        public void setQuestion_data(List<List<QuestionDataBean>> question_data) {
            this.question_data = question_data;
        }

        public static class QuestionDataBean implements Parcelable {

            private String id_;
            private String tp_module_id_;
            private String choice_type_;
            private String content_;
            private String tp_module_title_;
            private List<TpOptionsResultBean> tp_options_result;
            /**
             * Written to the parcel as a single byte.
             */
            private boolean selected;

            private List<String> question_choice_picture_result;
            private List<String> option_answer_;

            public List<String> getOption_answer_() {
                return option_answer_;
            }

            public void setOption_answer_(List<String> option_answer_) {
                this.option_answer_ = option_answer_;
            }


            public String getChoice_type_() {
                return choice_type_;
            }

            public void setChoice_type_(String choice_type_) {
                this.choice_type_ = choice_type_;
            }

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

            public String getTp_module_title_() {
                return tp_module_title_;
            }

            public void setTp_module_title_(String tp_module_title_) {
                this.tp_module_title_ = tp_module_title_;
            }

            public String getTp_module_id_() {
                return tp_module_id_;
            }

            public void setTp_module_id_(String tp_module_id_) {
                this.tp_module_id_ = tp_module_id_;
            }

            public List<TpOptionsResultBean> getTp_options_result() {
                return tp_options_result;
            }

            public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
                this.tp_options_result = tp_options_result;
            }

            //记录索引位置
            private int in_position;
            /**
             * Both positions default to 0 until set, so 0 cannot be told apart from an unset
             * value.
             */
            private int out_position;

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

            public List<String> getQuestion_choice_picture_result() {
                return question_choice_picture_result;
            }

            public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
                this.question_choice_picture_result = question_choice_picture_result;
            }

            /**
             * Reads must mirror writeToParcel field for field; changing the order on one side
             * shifts every later value. The options list is read at two points to match its two
             * writes, and the second read replaces the first.
             */
            protected QuestionDataBean(Parcel in) {
                id_ = in.readString();
                choice_type_ = in.readString();
                content_ = in.readString();
                tp_module_title_ = in.readString();
                tp_module_id_ = in.readString();
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                in_position = in.readInt();
                out_position = in.readInt();
                // Any nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
                selected = in.readByte() != 0;
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                question_choice_picture_result = in.createStringArrayList();
                option_answer_ = in.createStringArrayList();
            }

            /**
             * Android finds this static field by name when rebuilding a question from a Parcel.
             */
            public static final Creator<QuestionDataBean> CREATOR = new Creator<QuestionDataBean>() {
                @Override
                public QuestionDataBean createFromParcel(Parcel in) {
                    return new QuestionDataBean(in);
                }

                @Override
                public QuestionDataBean[] newArray(int size) {
                    return new QuestionDataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(choice_type_);
                dest.writeString(content_);
                dest.writeString(tp_module_title_);
                dest.writeString(tp_module_id_);
                dest.writeTypedList(tp_options_result);
                dest.writeInt(in_position);
                dest.writeInt(out_position);
                dest.writeByte((byte) (selected ? 1 : 0));
                dest.writeTypedList(tp_options_result);
                dest.writeStringList(question_choice_picture_result);
                dest.writeStringList(option_answer_);
            }

            /**
             * One choice for a question: id, text and a local chosen flag carried through the
             * parcel.
             */
            public static class TpOptionsResultBean implements Parcelable {

                private String id_;
                private String content_;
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

                /**
                 * Order is id, content, then flag, the same order writeToParcel uses.
                 */
                protected TpOptionsResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                    isChoosed = in.readByte() != 0;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                    // The boolean is stored as byte 1 or 0.
                    dest.writeByte((byte) (isChoosed ? 1 : 0));

                }
            }
        }
    }
}
