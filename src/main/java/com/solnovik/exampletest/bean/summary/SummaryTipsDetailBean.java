/*
 * Models a summary response whose DataBean holds total content text, a picture list and question
 * rows, where each row holds choice options. Each nested bean implements Parcelable, so it can be
 * written to an Android Parcel and rebuilt from one. Writing is nested: DataBean hands its rows to
 * writeTypedList, which calls QuestionRowsBean.writeToParcel for each row. Each row then passes
 * its options on to TpOptionsResultBean.writeToParcel. At every level the reader must take values
 * in exactly the order its writer put them down, because a Parcel carries no field names.
 */
package com.solnovik.exampletest.bean.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Response wrapper on BaseResult whose data field holds a single DataBean rather than a list.
 */
public class SummaryTipsDetailBean extends BaseResult
        implements Parcelable
{

    private DataBean data;

    protected SummaryTipsDetailBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Zero tells the framework that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this field by name when it rebuilds the bean from a parcel, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<SummaryTipsDetailBean> CREATOR = new Creator<SummaryTipsDetailBean>() {
        @Override
        public SummaryTipsDetailBean createFromParcel(Parcel in) {
            return new SummaryTipsDetailBean(in);
        }

        @Override
        public SummaryTipsDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads typed arrays.
            return new SummaryTipsDetailBean[size];
        }
    };


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implementing MultiItemEntity lets the list adapter ask each item for its view type through
     * getItemType.
     */
    public static class DataBean implements Parcelable, MultiItemEntity {

        private String total_content_;
        private List<String> total_picture_result_;
        private List<QuestionRowsBean> question_rows;

        /**
         * Parcel values are positional: reads must follow the exact order of writeToParcel, which
         * is content, then picture list, then question rows. Reordering either side alone shifts
         * every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            total_content_ = in.readString();
            // createStringArrayList returns null when the writer wrote a null list, so after
            // unparceling this field may be null instead of empty. An empty list written out comes
            // back empty.
            total_picture_result_ = in.createStringArrayList();
            // The reader names QuestionRowsBean.CREATOR itself, because writeTypedList stores no
            // class name. The CREATOR rebuilds each element in turn. A null list that was written
            // out reads back as null.
            question_rows = in.createTypedArrayList(QuestionRowsBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(total_content_);
            dest.writeStringList(total_picture_result_);
            // writeTypedList writes the size, then for each element a presence flag followed by
            // that element's own writeToParcel output. A null element is stored as a flag only and
            // reads back null.
            dest.writeTypedList(question_rows);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so zero is the right content mask.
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
         * Every DataBean reports view type 0, so an adapter that picks layouts by item type
         * renders all of them with the type-0 layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Plain holder of fifteen string fields. Unlike the other nested beans it does not
         * implement Parcelable, so it cannot go into a parcel by itself.
         */
        public static class TotalContentBean {
            private String id_;
            private String tp_solve_;
            private String tp_get_;
            private String content_;
            private String question_id_;
            private String tp_remind_;
            private String type_;
            private String user_id_;
            private String tp_status_;
            private String create_time_;
            private String is_delete_;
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
         * One question row. Besides its strings it carries an int true_position and two lists, and
         * all of them take part in its parcel form.
         */
        public static class QuestionRowsBean implements Parcelable {

            private String id_;
            private String content_;
            private int true_position;
            private String choice_type_;
            private String data_analysis_id_;
            private List<String> question_choice_picture_result;
            private List<TpOptionsResultBean> tp_options_result;

            /**
             * The public no-arg constructor lets rows be built outside parceling and then filled
             * through the setters.
             */
            public QuestionRowsBean() {
            }

            protected QuestionRowsBean(Parcel in) {
                // The read order is id, content, choice type, options, pictures, true_position,
                // then analysis id. This differs from the field declaration order, which does not
                // matter; only matching writeToParcel matters.
                id_ = in.readString();
                content_ = in.readString();
                choice_type_ = in.readString();
                // Options come before the picture list here because writeToParcel writes them in
                // that order. Swapping just one side would make the option reader consume the
                // list's length and string data.
                tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
                question_choice_picture_result = in.createStringArrayList();
                // The int sits between the picture list and the last string. Moving this read
                // alone would take four bytes of string data as true_position.
                true_position = in.readInt();
                data_analysis_id_ = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must stay identical to the Parcel constructor above: three
                // strings, the option list, the picture list, the int, then one string.
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(choice_type_);
                // Each option goes through TpOptionsResultBean.writeToParcel, so changing that
                // class's layout also changes what this row's reader has to skip over.
                dest.writeTypedList(tp_options_result);
                dest.writeStringList(question_choice_picture_result);
                dest.writeInt(true_position);
                dest.writeString(data_analysis_id_);
            }

            @Override
            public int describeContents() {
                return 0;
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

            public String getData_analysis_id_() {
                return data_analysis_id_;
            }

            public void setData_analysis_id_(String data_analysis_id_) {
                this.data_analysis_id_ = data_analysis_id_;
            }

            /**
             * One choice option. Its parcel form is four strings in the order picture id, file id,
             * content, answer.
             */
            public static class TpOptionsResultBean implements Parcelable {

                private String question_picture_id_;
                private String file_id_;
                private String content_;
                private String answer_;
                private List<String> question_choice_picture_result;

                /**
                 * The no-arg constructor lets options be built in code and filled through the
                 * setters.
                 */
                public TpOptionsResultBean() {
                }

                protected TpOptionsResultBean(Parcel in) {
                    // The reads follow writeToParcel further down: picture id, file id, content,
                    // answer. All four are strings, so a swap would not fail; it would silently
                    // put the values in the wrong fields.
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
                    // These four writes must stay in the same order as the four reads in the
                    // Parcel constructor.
                    dest.writeString(question_picture_id_);
                    dest.writeString(file_id_);
                    dest.writeString(content_);
                    dest.writeString(answer_);
                }
            }
        }
    }
}
