/*
 * Holds a question-list response in which each DataBean carries a title, the user's answer, string
 * lists for parsing and content, and choice sub-questions with their own options. Only the choice
 * and option levels implement Parcelable, so a single ChoiceIdListBean, options included, can
 * travel in a Bundle to a fragment. Each Parcelable level writes its fields in a fixed order. Its
 * Parcel constructor, reached through its CREATOR, reads them back in that same order.
 */
package com.solnovik.exampletest.shenlun.ldt.step.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class S_QuestionTopicBean extends BaseResult {

    /**
     * Null until set; nothing here defaults it to an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id_;
        private String user_answer_;
        private String title_;
        private List<String> parsing_list_;
        /**
         * Each entry is one choice sub-question with its own options list.
         */
        private List<ChoiceIdListBean> choice_id_list_;
        private List<String> content_list_;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getUser_answer_() {
            return user_answer_;
        }

        public void setUser_answer_(String user_answer_) {
            this.user_answer_ = user_answer_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<String> getParsing_list_() {
            return parsing_list_;
        }

        public void setParsing_list_(List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }

        public List<ChoiceIdListBean> getChoice_id_list_() {
            return choice_id_list_;
        }

        public void setChoice_id_list_(List<ChoiceIdListBean> choice_id_list_) {
            this.choice_id_list_ = choice_id_list_;
        }

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        /**
         * Parcelable so the whole choice, its nested options included, can be put into a Bundle as
         * one object.
         */
        public static class ChoiceIdListBean implements Parcelable {

            private String id_;
            private String content_;
            /**
             * Kept as a String; nothing in this class converts it to a boolean.
             */
            private String is_multiple_selection_;
            private String parsing_;
            private List<TpOptionsResultBean> tp_options_result;

            /**
             * The read order must mirror writeToParcel exactly: id_, content_,
             * is_multiple_selection_, parsing_, then the options list. A new field has to be added
             * at the same spot in both methods.
             */
            protected ChoiceIdListBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                is_multiple_selection_ = in.readString();
                parsing_ = in.readString();
                // createTypedArrayList rebuilds each option through TpOptionsResultBean.CREATOR.
                // It returns null when writeTypedList was given a null list, so a null options
                // list survives the round trip as null.
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(is_multiple_selection_);
                dest.writeString(parsing_);
                dest.writeTypedList(tp_options_result);
            }

            @Override
            public int describeContents() {
                // Zero because no field holds a file descriptor.
                return 0;
            }

            /**
             * Android looks up this static field by name to unparcel the class; newArray only
             * allocates an empty array of the given size.
             */
            public static final Creator<ChoiceIdListBean> CREATOR = new Creator<ChoiceIdListBean>() {
                @Override
                public ChoiceIdListBean createFromParcel(Parcel in) {
                    return new ChoiceIdListBean(in);
                }

                @Override
                public ChoiceIdListBean[] newArray(int size) {
                    return new ChoiceIdListBean[size];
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

            public String getIs_multiple_selection_() {
                return is_multiple_selection_;
            }

            public void setIs_multiple_selection_(String is_multiple_selection_) {
                this.is_multiple_selection_ = is_multiple_selection_;
            }

            public String getParsing_() {
                return parsing_;
            }

            public void setParsing_(String parsing_) {
                this.parsing_ = parsing_;
            }

            public List<TpOptionsResultBean> getTp_options_result() {
                return tp_options_result;
            }

            public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
                this.tp_options_result = tp_options_result;
            }

            /**
             * One option of a choice; its three strings are parcelled in declaration order.
             */
            public static class TpOptionsResultBean implements Parcelable {

                private String file_id_;
                private String content_;
                /**
                 * SFirstFragment compares this against "1" to find the correct option.
                 */
                private String answer_;

                /**
                 * Must read file_id_, content_ and answer_ in the order writeToParcel writes them,
                 * or the values land in the wrong fields.
                 */
                protected TpOptionsResultBean(Parcel in) {
                    file_id_ = in.readString();
                    content_ = in.readString();
                    answer_ = in.readString();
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

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(file_id_);
                    dest.writeString(content_);
                    dest.writeString(answer_);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The enclosing ChoiceIdListBean also uses this to rebuild its options list.
                 */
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
            }
        }

    }
}
