/*
 * Holds a parsed essay-question response as a list of question entries, each with an id, a title,
 * content and parsing lines, a user answer string and a list of choice items. Each choice item
 * carries its own options. Both the choice and option types implement Parcelable, so a choice can
 * be flattened into an Android Parcel with its options nested inside it and rebuilt elsewhere. The
 * outer question entry is a plain holder and cannot itself be parceled. Getters return the stored
 * lists themselves, so changes made through them show up in the bean.
 */
package com.solnovik.exampletest.bean.shenlun.step;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 描述: 申论题目返回的javabean
 */
public class S_QuestionTopicBean extends BaseResult {

    /**
     * Stays null until set, so callers iterating it need a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question entry. Its fields are declared among the accessors rather than at the top, so
     * the full set is id_, parsing_list_, title_, content_list_, user_answer_ and choice_id_list_.
     */
    public static class DataBean {
        private String id_;
        private List<String> parsing_list_;
        private String title_;

        public List<String> getParsing_list_() {
            return parsing_list_;
        }

        public void setParsing_list_(List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }

        private List<String> content_list_;


        /**
         * 接收用户答案
         */
        private String user_answer_;

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getId_() {
            return id_;
        }

        public String getUser_answer_() {
            return user_answer_;
        }

        public void setUser_answer_(String user_answer_) {
            this.user_answer_ = user_answer_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        private List<ChoiceIdListBean> choice_id_list_;

        public List<ChoiceIdListBean> getChoice_id_list_() {
            return choice_id_list_;
        }

        public void setChoice_id_list_(List<ChoiceIdListBean> choice_id_list_) {
            this.choice_id_list_ = choice_id_list_;
        }

        /**
         * One choice item. is_multiple_selection_ is kept as a String, so code testing it compares
         * string values rather than a boolean.
         */
        public static class ChoiceIdListBean implements Parcelable {

            private String id_;
            private String content_;
            private String is_multiple_selection_;
            private String parsing_;
            private List<TpOptionsResultBean> tp_options_result;

            /**
             * Reads the four strings and then the option list in exactly the order writeToParcel
             * writes them, and each option rebuilds itself through TpOptionsResultBean.CREATOR. A
             * new field must be added at the same position in both methods, or every later value
             * is read from the wrong slot.
             */
            protected ChoiceIdListBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                is_multiple_selection_ = in.readString();
                parsing_ = in.readString();
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeTypedList records a null list as a marker that createTypedArrayList turns back
             * into null. For a non-null list it writes the size, followed by each element through
             * that element's own writeToParcel.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(is_multiple_selection_);
                dest.writeString(parsing_);
                dest.writeTypedList(tp_options_result);
            }

            /**
             * One option of a choice, holding a file id, its text and an answer string, all three
             * parceled as plain strings.
             */
            public static class TpOptionsResultBean implements Parcelable {

                private String file_id_;
                private String content_;
                private String answer_;

                /**
                 * Follows writeToParcel's order: file_id_, content_, answer_. Because all three
                 * fields are Strings, a mismatch would not fail; it would silently swap values.
                 */
                protected TpOptionsResultBean(Parcel in) {
                    file_id_ = in.readString();
                    content_ = in.readString();
                    answer_ = in.readString();
                }

                /**
                 * Android requires a public static field named CREATOR here. ChoiceIdListBean also
                 * passes it to createTypedArrayList when it rebuilds its options.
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
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(file_id_);
                    dest.writeString(content_);
                    dest.writeString(answer_);
                }
            }
        }
    }
}
