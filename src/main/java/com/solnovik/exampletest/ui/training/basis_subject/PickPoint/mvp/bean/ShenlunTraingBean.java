/*
 * Models a response whose single data object holds question_data, a list of groups in which each
 * group is a list of QuestionDataBean entries. Each QuestionDataBean bundles five independent
 * lists: tp_material_result, tp_topic_result, strateagy_result, foreword_result and
 * analyse_result. The item classes behind tp_material_result, strateagy_result, foreword_result
 * and analyse_result implement Parcelable, and each reads its fields back in the order it writes
 * them. The topic and option classes and the container classes do not implement Parcelable. Only
 * ForewordResultBean carries a mutable isChecked flag, and that flag is parcelled along with its
 * text.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShenlunTraingBean extends BaseResult {

    /**
     * A single object here, unlike the list that PickPointBean holds; it stays null until setData
     * assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with the DataBean classes in the other beans; refer to it as
     * ShenlunTraingBean.DataBean so the wrong one is not imported.
     */
    public static class DataBean {
        /**
         * Two levels of lists: question_data.get(0).get(2) is the third QuestionDataBean in the
         * first group. The outer list stays null until set.
         */
        private List<List<QuestionDataBean>> question_data;

        public List<List<QuestionDataBean>> getQuestion_data() {
            return question_data;
        }

        public void setQuestion_data(List<List<QuestionDataBean>> question_data) {
            this.question_data = question_data;
        }

        /**
         * Not Parcelable itself, so passing one between components means parcelling its Parcelable
         * lists one by one. Its tp_topic_result items do not implement Parcelable, so
         * writeTypedList cannot carry them.
         */
        public static class QuestionDataBean {
            /**
             * Each list is assigned separately and stays null until set; nothing in this class
             * ties their lengths or orders to one another.
             */
            private List<TpMaterialResultBean> tp_material_result;
            private List<TpTopicResultBean> tp_topic_result;
            private List<StrateagyResultBean> strateagy_result;
            private List<ForewordResultBean> foreword_result;
            private List<AnalyseResultBean> analyse_result;

            public List<TpMaterialResultBean> getTp_material_result() {
                return tp_material_result;
            }

            public void setTp_material_result(List<TpMaterialResultBean> tp_material_result) {
                this.tp_material_result = tp_material_result;
            }

            public List<TpTopicResultBean> getTp_topic_result() {
                return tp_topic_result;
            }

            public void setTp_topic_result(List<TpTopicResultBean> tp_topic_result) {
                this.tp_topic_result = tp_topic_result;
            }

            public List<StrateagyResultBean> getStrateagy_result() {
                return strateagy_result;
            }

            public void setStrateagy_result(List<StrateagyResultBean> strateagy_result) {
                this.strateagy_result = strateagy_result;
            }

            public List<ForewordResultBean> getForeword_result() {
                return foreword_result;
            }

            public void setForeword_result(List<ForewordResultBean> foreword_result) {
                this.foreword_result = foreword_result;
            }

            public List<AnalyseResultBean> getAnalyse_result() {
                return analyse_result;
            }

            public void setAnalyse_result(List<AnalyseResultBean> analyse_result) {
                this.analyse_result = analyse_result;
            }

            /**
             * Holds two strings, parcelled as id_ then content_; the Parcel constructor must read
             * them in that same order.
             */
            public static class AnalyseResultBean implements Parcelable {

                private String id_;
                private String content_;

                public static final Creator<AnalyseResultBean> CREATOR = new Creator<AnalyseResultBean>() {
                    @Override
                    public AnalyseResultBean createFromParcel(Parcel in) {
                        return new AnalyseResultBean(in);
                    }

                    @Override
                    public AnalyseResultBean[] newArray(int size) {
                        return new AnalyseResultBean[size];
                    }
                };

                /**
                 * The only public constructor, so both fields are set at creation; the setters can
                 * change them afterwards.
                 */
                public AnalyseResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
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

                /**
                 * Reading content_ first would silently swap the two values, because both are
                 * strings and nothing checks their types.
                 */
                protected AnalyseResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            /**
             * Carries an isChecked flag alongside its text; the flag is parcelled, so a checked
             * state survives a round trip through a Parcel.
             */
            public static class ForewordResultBean implements Parcelable {

                private String id_;
                private String content_;
                /**
                 * Starts false from both public constructors; only setChecked or the Parcel
                 * constructor changes it.
                 */
                private boolean isChecked;

                public ForewordResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
                }

                /**
                 * Leaves content_ null, so getContent_ returns null until setContent_ is called.
                 */
                public ForewordResultBean(String id_) {
                    this.id_ = id_;
                }

                public static final Creator<ForewordResultBean> CREATOR = new Creator<ForewordResultBean>() {
                    @Override
                    public ForewordResultBean createFromParcel(Parcel in) {
                        return new ForewordResultBean(in);
                    }

                    @Override
                    public ForewordResultBean[] newArray(int size) {
                        return new ForewordResultBean[size];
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

                public boolean isChecked() {
                    return isChecked;
                }

                public void setChecked(boolean checked) {
                    isChecked = checked;
                }

                /**
                 * Reads id_, content_ and then one byte for isChecked, the same order
                 * writeToParcel uses; any nonzero byte counts as checked.
                 */
                protected ForewordResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                    isChecked = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                    dest.writeByte((byte) (isChecked ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            /**
             * Same two-string layout as AnalyseResultBean, but the two classes share no code, so a
             * change to one does not reach the other.
             */
            public static class StrateagyResultBean implements Parcelable {

                private String id_;
                private String content_;

                public StrateagyResultBean(String id_, String content_) {
                    this.id_ = id_;
                    this.content_ = content_;
                }

                public static final Creator<StrateagyResultBean> CREATOR = new Creator<StrateagyResultBean>() {
                    @Override
                    public StrateagyResultBean createFromParcel(Parcel in) {
                        return new StrateagyResultBean(in);
                    }

                    @Override
                    public StrateagyResultBean[] newArray(int size) {
                        return new StrateagyResultBean[size];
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

                /**
                 * Mirrors writeToParcel: id_ first, then content_.
                 */
                protected StrateagyResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            /**
             * Plain data holder with no Parcelable support. The implicit no-argument constructor
             * leaves every field null, and only the setters assign them.
             */
            public static class TpTopicResultBean {

                private String id_;
                private String essay_judge_id_;
                private String essay_judge_content_;
                private String parsing_;
                private String require_;
                private String content_;
                private String essay_judge_parsing_;
                /**
                 * Stays null until set; the EssayJudgeOptionsResultBean items it holds are not
                 * Parcelable either.
                 */
                private List<EssayJudgeOptionsResultBean> essay_judge_options_result;

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getEssay_judge_id_() {
                    return essay_judge_id_;
                }

                public void setEssay_judge_id_(String essay_judge_id_) {
                    this.essay_judge_id_ = essay_judge_id_;
                }

                public String getEssay_judge_content_() {
                    return essay_judge_content_;
                }

                public void setEssay_judge_content_(String essay_judge_content_) {
                    this.essay_judge_content_ = essay_judge_content_;
                }

                public String getParsing_() {
                    return parsing_;
                }

                public void setParsing_(String parsing_) {
                    this.parsing_ = parsing_;
                }

                public String getRequire_() {
                    return require_;
                }

                public void setRequire_(String require_) {
                    this.require_ = require_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public String getEssay_judge_parsing_() {
                    return essay_judge_parsing_;
                }

                public void setEssay_judge_parsing_(String essay_judge_parsing_) {
                    this.essay_judge_parsing_ = essay_judge_parsing_;
                }

                public List<EssayJudgeOptionsResultBean> getEssay_judge_options_result() {
                    return essay_judge_options_result;
                }

                public void setEssay_judge_options_result(List<EssayJudgeOptionsResultBean> essay_judge_options_result) {
                    this.essay_judge_options_result = essay_judge_options_result;
                }

                /**
                 * Three strings, all null after the implicit no-argument constructor and changed
                 * only through the setters.
                 */
                public static class EssayJudgeOptionsResultBean {

                    private String id_;
                    private String content_;
                    private String answer_;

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

                    public String getAnswer_() {
                        return answer_;
                    }

                    public void setAnswer_(String answer_) {
                        this.answer_ = answer_;
                    }
                }
            }

            /**
             * Parcelable, but its only constructor takes a Parcel, so outside this package and its
             * subclasses instances come from CREATOR.
             */
            public static class TpMaterialResultBean implements Parcelable {

                private String id_;
                private String content_;
                /**
                 * Parcelled with writeStringList: a null list is written as length -1 and comes
                 * back null from createStringArrayList, while an empty list comes back empty.
                 */
                private List<String> seg_list;

                public static final Creator<TpMaterialResultBean> CREATOR = new Creator<TpMaterialResultBean>() {
                    @Override
                    public TpMaterialResultBean createFromParcel(Parcel in) {
                        return new TpMaterialResultBean(in);
                    }

                    @Override
                    public TpMaterialResultBean[] newArray(int size) {
                        return new TpMaterialResultBean[size];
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

                public List<String> getSeg_list() {
                    return seg_list;
                }

                public void setSeg_list(List<String> seg_list) {
                    this.seg_list = seg_list;
                }

                /**
                 * Reads id_, content_ and seg_list in the order writeToParcel writes them;
                 * seg_list comes back as a new ArrayList.
                 */
                protected TpMaterialResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                    seg_list = in.createStringArrayList();
                }

                /**
                 * writeStringList writes the list size and then each string, so a three-entry
                 * seg_list adds one int and three strings after the two fields.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                    dest.writeStringList(seg_list);
                }

                /**
                 * Returns 0 because no field is a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
