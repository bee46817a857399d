/*
 * Holds the decoded result of a tips detail request: an outer BaseResult subclass wrapping one
 * DataBean, which carries the total text, a list of picture strings and a list of question rows,
 * each row with its own list of options. DataBean, QuestionRowsBean and TpOptionsResultBean are
 * Parcelable. Each writes its fields in a fixed order that its Parcel constructor reads back in
 * the same order. Nested lists go through writeTypedList and createTypedArrayList with the child's
 * CREATOR, so a change to one level's layout changes the layout of every level above it.
 * TotalContentBean is a plain string holder outside that parcel chain.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTipsDetailBean extends BaseResult implements Parcelable {

    /**
     * The single payload object; it stays null until setData is called.
     */
    private DataBean data;

    protected SummaryTipsDetailBean(Parcel in) {
    }

    /**
     * The Creator Android requires of every Parcelable; createFromParcel builds the object through
     * the protected Parcel constructor.
     */
    public static final Creator<SummaryTipsDetailBean> CREATOR = new Creator<SummaryTipsDetailBean>() {
        @Override
        public SummaryTipsDetailBean createFromParcel(Parcel in) {
            return new SummaryTipsDetailBean(in);
        }

        @Override
        public SummaryTipsDetailBean[] newArray(int size) {
            return new SummaryTipsDetailBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Implements MultiItemEntity so it can be given to a BaseRecyclerViewAdapterHelper multi-type
     * adapter. getItemType returns 0, so every instance maps to the same view type.
     */
    public static class DataBean implements Parcelable, MultiItemEntity {

        private String total_content_;
        private List<String> total_picture_result_;

        /**
         * Rows are written with writeTypedList, so the element type must stay Parcelable and keep
         * the CREATOR that the constructor passes when reading.
         */
        private List<QuestionRowsBean> question_rows;

        /**
         * Reads must follow writeToParcel exactly: the string first, then the string list, then the
         * question rows. A list written as null by writeStringList reads back as null, not as an
         * empty list.
         */
        protected DataBean(Parcel in) {
            total_content_ = in.readString();
            total_picture_result_ = in.createStringArrayList();
            // createTypedArrayList calls QuestionRowsBean.CREATOR once per element, so this read
            // only works while QuestionRowsBean's constructor and writeToParcel stay in step.
            question_rows = in.createTypedArrayList(QuestionRowsBean.CREATOR);
        }

        /**
         * It must stay public, static, final and named CREATOR, because Android looks it up by
         * that name when a DataBean is read with readParcelable or from a Bundle.
         */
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

        public String getTotal_content_() {
            return total_content_;
        }

        public void setTotal_content_(String total_content_) {
            this.total_content_ = total_content_;
        }

        public List<String> getTotal_picture_result_() {
            return total_picture_result_;
        }

        public void setTotal_picture_result_(List<String> total_picture_result_) {
            this.total_picture_result_ = total_picture_result_;
        }

        public List<QuestionRowsBean> getQuestion_rows() {
            return question_rows;
        }

        public void setQuestion_rows(List<QuestionRowsBean> question_rows) {
            this.question_rows = question_rows;
        }

        /**
         * Returns 0 because nothing here writes a file descriptor into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the contract for the Parcel constructor, so a new field must be added to
         * both in the same position. Example: with total_content_ set, two picture strings and one
         * row, the parcel holds the string, then the list size 2 and two strings, then the size 1
         * and that row's own fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(total_content_);
            dest.writeStringList(total_picture_result_);
            // Rows go last. Each is written by QuestionRowsBean.writeToParcel, so any change in
            // that class shifts the bytes that follow inside this object's layout.
            dest.writeTypedList(question_rows);
        }

        /**
         * Always 0, so one layout serves every DataBean in a multi-type adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Not Parcelable and not written by DataBean.writeToParcel. It is a plain holder whose
         * fields are all Strings, read and set only through its accessors.
         */
        public static class TotalContentBean {

            private String id_;
            private String content_;
            private String question_id_;
            private String user_id_;
            private String type_;
            private String tp_status_;
            private String create_time_;
            private String is_delete_;
            private String tp_solve_;
            private String tp_get_;
            private String tp_remind_;
            private String tp_time_;
            private String tp_information_id;
            private String tp_confuse_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTp_solve_() {
                return tp_solve_;
            }

            public void setTp_solve_(String tp_solve_) {
                this.tp_solve_ = tp_solve_;
            }

            public String getTp_get_() {
                return tp_get_;
            }

            public void setTp_get_(String tp_get_) {
                this.tp_get_ = tp_get_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getQuestion_id_() {
                return question_id_;
            }

            public void setQuestion_id_(String question_id_) {
                this.question_id_ = question_id_;
            }

            public String getTp_remind_() {
                return tp_remind_;
            }

            public void setTp_remind_(String tp_remind_) {
                this.tp_remind_ = tp_remind_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getTp_status_() {
                return tp_status_;
            }

            public void setTp_status_(String tp_status_) {
                this.tp_status_ = tp_status_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public String getIs_delete_() {
                return is_delete_;
            }

            public void setIs_delete_(String is_delete_) {
                this.is_delete_ = is_delete_;
            }

            public String getTp_time_() {
                return tp_time_;
            }

            public void setTp_time_(String tp_time_) {
                this.tp_time_ = tp_time_;
            }

            public String getTp_information_id() {
                return tp_information_id;
            }

            public void setTp_information_id(String tp_information_id) {
                this.tp_information_id = tp_information_id;
            }

            public String getTp_confuse_() {
                return tp_confuse_;
            }

            public void setTp_confuse_(String tp_confuse_) {
                this.tp_confuse_ = tp_confuse_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * The parcel layout is id_, content_, choice_type_, the typed option list, the picture
         * list, then true_position.
         */
        public static class QuestionRowsBean implements Parcelable {

            /**
             * A primitive int, so an unset value is 0 and never null, unlike the String fields. It
             * is read and written last.
             */
            private int true_position;

            private String id_;
            private String content_;
            private String choice_type_;
            private List<TpOptionsResultBean> tp_options_result;
            private List<String> question_choice_picture_result;

            protected QuestionRowsBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                choice_type_ = in.readString();
                // Options are rebuilt through TpOptionsResultBean.CREATOR, whose four strings must
                // be read in the order that class writes them.
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                question_choice_picture_result = in.createStringArrayList();
                // Read last to match the writeInt at the end of writeToParcel; moving either line
                // shifts every read after it and mixes up the values.
                true_position = in.readInt();
            }

            public static final Creator<QuestionRowsBean> CREATOR = new Creator<QuestionRowsBean>() {
                @Override
                public QuestionRowsBean createFromParcel(Parcel in) {
                    return new QuestionRowsBean(in);
                }

                @Override
                public QuestionRowsBean[] newArray(int size) {
                    return new QuestionRowsBean[size];
                }
            };

            public int getTrue_position() {
                return true_position;
            }

            public void setTrue_position(int true_position) {
                this.true_position = true_position;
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

            public List<String> getQuestion_choice_picture_result() {
                return question_choice_picture_result;
            }

            public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
                this.question_choice_picture_result = question_choice_picture_result;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeTypedList accepts a null list, so tp_options_result may be null here; the
             * constructor then reads it back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(choice_type_);
                dest.writeTypedList(tp_options_result);
                dest.writeStringList(question_choice_picture_result);
                dest.writeInt(true_position);
            }

            /**
             * An option entry with four Strings, written and read in declaration order:
             * question_picture_id_, file_id_, content_, then answer_.
             */
            public static class TpOptionsResultBean implements Parcelable {

                private String question_picture_id_;
                private String file_id_;
                private String content_;
                private String answer_;

                protected TpOptionsResultBean(Parcel in) {
                    question_picture_id_ = in.readString();
                    file_id_ = in.readString();
                    content_ = in.readString();
                    answer_ = in.readString();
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
                }
            }
        }
    }
}
