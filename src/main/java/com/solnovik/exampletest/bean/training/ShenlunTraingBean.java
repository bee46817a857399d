/*
 * Models a training response in which data.question_data is a list of groups, each group a list of
 * QuestionDataBean, and each QuestionDataBean holds five separate result lists. Four of the leaf
 * types implement Parcelable by writing their fields to a Parcel and reading them back in the same
 * order through a protected Parcel constructor that their CREATOR calls. TpTopicResultBean and its
 * nested option type have only plain getters and setters and cannot be parcelled. No field is
 * initialised, so every getter returns null until its setter runs.
 */
package com.solnovik.exampletest.bean.training;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds a single data payload to what BaseResult already carries; getData() returns null until
 * setData is called.
 */
public class ShenlunTraingBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper for the payload; its only content is the two-level question list.
     */
    public static class DataBean {
        /**
         * The outer list holds groups and each inner list holds the QuestionDataBean of one group,
         * so reaching one item takes two indexes, for example question_data.get(0).get(2). The
         * getter returns this same list object, so changes a caller makes to it show up here.
         */
        private List<List<QuestionDataBean>> question_data;

        public List<List<QuestionDataBean>> getQuestion_data() {
            return question_data;
        }

        public void setQuestion_data(List<List<QuestionDataBean>> question_data) {
            this.question_data = question_data;
        }

        /**
         * Groups five independent result lists for one question; nothing ties their sizes or order
         * together in this class, and any of them may be null.
         */
        public static class QuestionDataBean {
            private List<AnalyseResultBean> analyse_result;
            private List<ForewordResultBean> foreword_result;
            private List<StrateagyResultBean> strateagy_result;
            private List<TpMaterialResultBean> tp_material_result;
            private List<TpTopicResultBean> tp_topic_result;

            public List<AnalyseResultBean> getAnalyse_result() {
                return analyse_result;
            }

            public List<ForewordResultBean> getForeword_result() {
                return foreword_result;
            }

            public List<StrateagyResultBean> getStrateagy_result() {
                return strateagy_result;
            }

            public List<TpMaterialResultBean> getTp_material_result() {
                return tp_material_result;
            }

            public List<TpTopicResultBean> getTp_topic_result() {
                return tp_topic_result;
            }

            public void setAnalyse_result(List<AnalyseResultBean> analyse_result) {
                this.analyse_result = analyse_result;
            }

            public void setForeword_result(List<ForewordResultBean> foreword_result) {
                this.foreword_result = foreword_result;
            }

            public void setStrateagy_result(List<StrateagyResultBean> strateagy_result) {
                this.strateagy_result = strateagy_result;
            }

            public void setTp_material_result(List<TpMaterialResultBean> tp_material_result) {
                this.tp_material_result = tp_material_result;
            }

            public void setTp_topic_result(List<TpTopicResultBean> tp_topic_result) {
                this.tp_topic_result = tp_topic_result;
            }

            /**
             * A pair of strings that can be parcelled: id_ and then content_.
             */
            public static class AnalyseResultBean implements Parcelable {

                private String id_;
                private String content_;


                public AnalyseResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
                }

                public String getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                /**
                 * Returning 0 tells the platform the parcel holds no special objects such as file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.content_);
                }

                /**
                 * Mirror of writeToParcel: reads id_ first and then content_.
                 */
                protected AnalyseResultBean(Parcel in) {
                    this.id_ = in.readString();
                    this.content_ = in.readString();
                }

                /**
                 * Parcelable needs this static CREATOR to rebuild objects; createFromParcel
                 * delegates to the protected constructor, and newArray only allocates an empty
                 * array of the given size.
                 */
                public static final Creator<AnalyseResultBean> CREATOR = new Creator<AnalyseResultBean>() {
                    @Override
                    public AnalyseResultBean createFromParcel(Parcel source) {
                        return new AnalyseResultBean(source);
                    }

                    @Override
                    public AnalyseResultBean[] newArray(int size) {
                        return new AnalyseResultBean[size];
                    }
                };
            }

            /**
             * Same id_/content_ pair as AnalyseResultBean plus an isChecked selection flag, which
             * is also carried through the parcel.
             */
            public static class ForewordResultBean implements Parcelable {

                private String id_;
                private String content_;

                //表示是否选中了
                private boolean isChecked;

                /**
                 * Leaves content_ null and isChecked false.
                 */
                public ForewordResultBean(String id_) {
                    this.id_ = id_;
                }

                public ForewordResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
                }

                public String getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
                }

                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.content_);
                    // The boolean goes in as one byte, 1 for true and 0 for false, after the two
                    // strings.
                    dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
                }

                protected ForewordResultBean(Parcel in) {
                    this.id_ = in.readString();
                    this.content_ = in.readString();
                    // Any nonzero byte reads back as true, so the flag survives a round trip only
                    // if this byte is read third, matching the write order.
                    this.isChecked = in.readByte() != 0;
                }

                public static final Creator<ForewordResultBean> CREATOR = new Creator<ForewordResultBean>() {
                    @Override
                    public ForewordResultBean createFromParcel(Parcel source) {
                        return new ForewordResultBean(source);
                    }

                    @Override
                    public ForewordResultBean[] newArray(int size) {
                        return new ForewordResultBean[size];
                    }
                };
            }

            /**
             * Same layout and parcel order as AnalyseResultBean: id_ and then content_.
             */
            public static class StrateagyResultBean implements Parcelable {

                private String id_;
                private String content_;

                public StrateagyResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
                }

                public String getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.content_);
                }

                protected StrateagyResultBean(Parcel in) {
                    this.id_ = in.readString();
                    this.content_ = in.readString();
                }

                public static final Creator<StrateagyResultBean> CREATOR = new Creator<StrateagyResultBean>() {
                    @Override
                    public StrateagyResultBean createFromParcel(Parcel source) {
                        return new StrateagyResultBean(source);
                    }

                    @Override
                    public StrateagyResultBean[] newArray(int size) {
                        return new StrateagyResultBean[size];
                    }
                };
            }

            /**
             * Adds seg_list to the id_/content_ pair. The only constructor reads from a Parcel and
             * is protected, so code outside this package gets instances through CREATOR or a
             * subclass.
             */
            public static class TpMaterialResultBean implements Parcelable {

                private String id_;
                private String content_;
                private List<String> seg_list;


                protected TpMaterialResultBean(Parcel in) {
                    this.id_ = in.readString();
                    this.content_ = in.readString();
                    // Read third, matching writeToParcel; a null list written by writeStringList
                    // comes back as null here rather than as an empty list.
                    this.seg_list = in.createStringArrayList();
                }

                public String getContent_() {
                    return content_;
                }

                public String getId_() {
                    return id_;
                }

                public List<String> getSeg_list() {
                    return seg_list;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setSeg_list(List<String> seg_list) {
                    this.seg_list = seg_list;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id_);
                    dest.writeString(this.content_);
                    // The order id_, content_, seg_list must stay identical to the reads in the
                    // Parcel constructor.
                    dest.writeStringList(this.seg_list);
                }

                public static final Creator<TpMaterialResultBean> CREATOR = new Creator<TpMaterialResultBean>() {
                    @Override
                    public TpMaterialResultBean createFromParcel(Parcel source) {
                        return new TpMaterialResultBean(source);
                    }

                    @Override
                    public TpMaterialResultBean[] newArray(int size) {
                        return new TpMaterialResultBean[size];
                    }
                };
            }

            /**
             * Unlike the four sibling result types this one does not implement Parcelable, so it
             * and its option list cannot be written to a Parcel as they stand. It carries topic
             * text fields, a set of essay_judge_ fields, and a list of options.
             */
            public static class TpTopicResultBean {

                private String content_;
                private String require_;
                private String parsing_;
                private String essay_judge_id_;
                private String essay_judge_content_;
                private String essay_judge_parsing_;
                private String id_;
                private List<EssayJudgeOptionsResultBean> essay_judge_options_result;

                public String getContent_() {
                    return content_;
                }

                public String getRequire_() {
                    return require_;
                }

                public String getParsing_() {
                    return parsing_;
                }

                public String getEssay_judge_id_() {
                    return essay_judge_id_;
                }

                public String getEssay_judge_content_() {
                    return essay_judge_content_;
                }

                public String getEssay_judge_parsing_() {
                    return essay_judge_parsing_;
                }

                public String getId_() {
                    return id_;
                }

                public List<EssayJudgeOptionsResultBean> getEssay_judge_options_result() {
                    return essay_judge_options_result;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setRequire_(String require_) {
                    this.require_ = require_;
                }

                public void setParsing_(String parsing_) {
                    this.parsing_ = parsing_;
                }

                public void setEssay_judge_id_(String essay_judge_id_) {
                    this.essay_judge_id_ = essay_judge_id_;
                }

                public void setEssay_judge_content_(String essay_judge_content_) {
                    this.essay_judge_content_ = essay_judge_content_;
                }

                public void setEssay_judge_parsing_(String essay_judge_parsing_) {
                    this.essay_judge_parsing_ = essay_judge_parsing_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public void setEssay_judge_options_result(List<EssayJudgeOptionsResultBean> essay_judge_options_result) {
                    this.essay_judge_options_result = essay_judge_options_result;
                }

                /**
                 * Plain holder for one option's answer_, content_ and id_ strings; not Parcelable
                 * either.
                 */
                public static class EssayJudgeOptionsResultBean {
                    private String answer_;
                    private String content_;
                    private String id_;

                    public String getAnswer_() {
                        return answer_;
                    }

                    public String getContent_() {
                        return content_;
                    }

                    public String getId_() {
                        return id_;
                    }

                    public void setAnswer_(String answer_) {
                        this.answer_ = answer_;
                    }

                    public void setContent_(String content_) {
                        this.content_ = content_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }
                }
            }
        }
    }
}
