/*
 * Holds a single training detail made of content text, a list of materials, a list of pictures and
 * an essay result. Each nested bean implements Parcelable. DataBean writes the materials as a
 * typed list and the essay as a self-describing Parcelable, so the reading side takes each one
 * back with the matching read call in the same order.
 */
package com.solnovik.exampletest.bean.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryTrainingDetailBean1 extends BaseResult {



    /**
     * A single detail object rather than a list, unlike SummaryTrainingDetailBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Training detail. Its parcel form is content, then the material list, then the picture list,
     * then the essay result.
     */
    public static class DataBean implements Parcelable{

        private String content_;

        private EssayResultBean essay_result;

        private List<QuestionMaterialResultBean> question_material_result;
        private List<String> total_picture_result_;

        protected DataBean(Parcel in) {
            // Materials come back through QuestionMaterialResultBean.CREATOR, because
            // writeTypedList stores no class name.
            content_ = in.readString();
            question_material_result = in.createTypedArrayList(QuestionMaterialResultBean.CREATOR);
            total_picture_result_ = in.createStringArrayList();
            // readParcelable first reads the class name that writeParcelable stored, then loads
            // the class through this class loader. A null essay that was written out reads back as
            // null.
            essay_result = in.readParcelable(EssayResultBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content_);
            dest.writeTypedList(question_material_result);
            dest.writeStringList(total_picture_result_);
            // writeParcelable stores the essay's class name ahead of its fields, which is why the
            // reader uses readParcelable and not the essay's CREATOR directly.
            dest.writeParcelable(essay_result, flags);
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

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public EssayResultBean getEssay_result() {
            return essay_result;
        }

        public void setEssay_result(EssayResultBean essay_result) {
            this.essay_result = essay_result;
        }

        public List<QuestionMaterialResultBean> getQuestion_material_result() {
            return question_material_result;
        }

        public void setQuestion_material_result(List<QuestionMaterialResultBean> question_material_result) {
            this.question_material_result = question_material_result;
        }

        public List<String> getTotal_picture_result_() {
            return total_picture_result_;
        }

        public void setTotal_picture_result_(List<String> total_picture_result_) {
            this.total_picture_result_ = total_picture_result_;
        }

        /**
         * Essay result whose parcel form is the title, then the content list, then the parsing
         * list. title_ is declared after its accessors, which has no effect on that order.
         */
        public static class EssayResultBean implements Parcelable{
            private List<String> content_list_;
            private List<String> parsing_list_;

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            private String title_;

            protected EssayResultBean(Parcel in) {
                // The title is read first to match writeToParcel, even though the two lists are
                // declared before it.
                title_ = in.readString();
                content_list_ = in.createStringArrayList();
                parsing_list_ = in.createStringArrayList();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These three writes must keep the same order as the Parcel constructor. Both
                // lists pass through writeStringList, so a null list comes back null.
                dest.writeString(title_);
                dest.writeStringList(content_list_);
                dest.writeStringList(parsing_list_);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<EssayResultBean> CREATOR = new Creator<EssayResultBean>() {
                @Override
                public EssayResultBean createFromParcel(Parcel in) {
                    return new EssayResultBean(in);
                }

                @Override
                public EssayResultBean[] newArray(int size) {
                    return new EssayResultBean[size];
                }
            };

            public List<String> getContent_list_() {
                return content_list_;
            }

            public void setContent_list_(List<String> content_list_) {
                this.content_list_ = content_list_;
            }

            public List<String> getParsing_list_() {
                return parsing_list_;
            }

            public void setParsing_list_(List<String> parsing_list_) {
                this.parsing_list_ = parsing_list_;
            }


        }

        /**
         * One material entry with an id, content text and a list of picture strings. Its parcel
         * form follows that same order.
         */
        public static class QuestionMaterialResultBean implements Parcelable{

            private String id_;
            private String content_;
            private List<String> question_material_picture_;

            protected QuestionMaterialResultBean(Parcel in) {
                // The reads match writeToParcel below: id, content, then picture list.
                id_ = in.readString();
                content_ = in.readString();
                question_material_picture_ = in.createStringArrayList();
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

            public List<String> getQuestion_material_picture_() {
                return question_material_picture_;
            }

            public void setQuestion_material_picture_(List<String> question_material_picture_) {
                this.question_material_picture_ = question_material_picture_;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Two strings and then the picture list, the same order the Parcel constructor
                // reads them back.
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeStringList(question_material_picture_);
            }

            public static final Creator<QuestionMaterialResultBean> CREATOR = new Creator<QuestionMaterialResultBean>() {
                @Override
                public QuestionMaterialResultBean createFromParcel(Parcel in) {
                    return new QuestionMaterialResultBean(in);
                }

                @Override
                public QuestionMaterialResultBean[] newArray(int size) {
                    return new QuestionMaterialResultBean[size];
                }
            };
        }
    }
}
