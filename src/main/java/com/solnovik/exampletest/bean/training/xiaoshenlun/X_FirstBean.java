/*
 * Wraps one DataBean with the question topic and a list of judgment items. Only the judgment item
 * and its options can go through a Parcel. QuestionJudgmentBean writes its three texts and then
 * the option list with writeTypedList, which calls each OptionListBean's writeToParcel. Reading
 * goes back the same way through the two CREATOR objects. setSelected is the only setter, so an
 * option's selected flag is the only value a screen can change.
 */
package com.solnovik.exampletest.bean.training.xiaoshenlun;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The first step of a short essay question: the question (title and texts) and the judgment
 * items the user answers first, each with its options (answer "1" marks a right one) and its
 * explanation. A judgment item is Parcelable so it can be handed to its page.
 */
public class X_FirstBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * QuestionTopicBean is not Parcelable, so it cannot travel in a Parcel with the judgment
         * items.
         */
        private QuestionTopicBean question_topic;
        private List<QuestionJudgmentBean> question_judgment;

        public QuestionTopicBean getQuestion_topic() {
            return question_topic;
        }

        public List<QuestionJudgmentBean> getQuestion_judgment() {
            return question_judgment;
        }

        public static class QuestionTopicBean {
            private String title;
            private List<String> contentList;

            public String getTitle() {
                return title;
            }

            public List<String> getContentList() {
                return contentList;
            }
        }

        public static class QuestionJudgmentBean implements Parcelable {
            private String choiceId;
            private String title;
            private String parsing;
            private List<OptionListBean> optionList;

            /**
             * Reads choiceId, title and parsing, then the option list, in the order writeToParcel
             * writes them. createTypedArrayList needs OptionListBean.CREATOR to rebuild each
             * option, and it returns null if the list was written as null.
             */
            protected QuestionJudgmentBean(Parcel in) {
                choiceId = in.readString();
                title = in.readString();
                parsing = in.readString();
                optionList = in.createTypedArrayList(OptionListBean.CREATOR);
            }

            public static final Creator<QuestionJudgmentBean> CREATOR = new Creator<QuestionJudgmentBean>() {
                @Override
                public QuestionJudgmentBean createFromParcel(Parcel in) {
                    return new QuestionJudgmentBean(in);
                }

                @Override
                public QuestionJudgmentBean[] newArray(int size) {
                    return new QuestionJudgmentBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(choiceId);
                dest.writeString(title);
                dest.writeString(parsing);
                // Writes each option through its own writeToParcel, so the option fields must also
                // be read back in the order that OptionListBean's Parcel constructor uses.
                dest.writeTypedList(optionList);
            }

            public String getChoiceId() {
                return choiceId;
            }

            public String getTitle() {
                return title;
            }

            public String getParsing() {
                return parsing;
            }

            public List<OptionListBean> getOptionList() {
                return optionList;
            }

            public static class OptionListBean implements Parcelable {
                private String content;
                private String answer;
                /**
                 * Starts false; setSelected changes it, and it travels through the Parcel as one
                 * byte.
                 */
                private boolean selected;

                /**
                 * Reads content, then answer, then the selected byte, the order writeToParcel
                 * uses.
                 */
                protected OptionListBean(Parcel in) {
                    content = in.readString();
                    answer = in.readString();
                    // Turns the byte back into a boolean: writeToParcel stores 1 for true and 0
                    // for false, and any nonzero byte reads as true.
                    selected = in.readByte() != 0;
                }

                public static final Creator<OptionListBean> CREATOR = new Creator<OptionListBean>() {
                    @Override
                    public OptionListBean createFromParcel(Parcel in) {
                        return new OptionListBean(in);
                    }

                    @Override
                    public OptionListBean[] newArray(int size) {
                        return new OptionListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(content);
                    dest.writeString(answer);
                    dest.writeByte((byte) (selected ? 1 : 0));
                }

                public String getContent() {
                    return content;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
