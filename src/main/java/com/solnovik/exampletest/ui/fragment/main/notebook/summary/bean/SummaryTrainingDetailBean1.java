/*
 * Holds a server result whose payload, DataBean, carries a text content, a list of question
 * materials (each an id, a text and picture strings), a list of picture strings and an essay
 * result made of a title plus two string lists. Every nested type implements Parcelable so the
 * whole payload can travel through a Parcel. DataBean writes its own string and string list, hands
 * each question material to QuestionMaterialResultBean.writeToParcel through writeTypedList, and
 * hands the essay result to EssayResultBean through writeParcelable. A Parcel stores values by
 * position only, so every reading constructor has to repeat its writer's calls in the same
 * sequence.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds one payload field to BaseResult; getData returns whatever setData last stored, or null if
 * nothing was stored.
 */
public class SummaryTrainingDetailBean1 extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Parcelable payload. The constructor must read fields in exactly the order writeToParcel
     * writes them: content_, then question_material_result, then total_picture_result_, then
     * essay_result. That order differs from the field declaration order.
     */
    public static class DataBean implements Parcelable {

        private EssayResultBean essay_result;

        private List<QuestionMaterialResultBean> question_material_result;
        private String content_;
        private List<String> total_picture_result_;

        /**
         * createStringArrayList and createTypedArrayList return null when the writer wrote a null
         * list, so these getters can yield null as well as empty lists.
         */
        protected DataBean(Parcel in) {
            content_ = in.readString();
            question_material_result = in.createTypedArrayList(QuestionMaterialResultBean.CREATOR);
            total_picture_result_ = in.createStringArrayList();
            // readParcelable first reads the class name that writeParcelable stored and needs a
            // class loader that can resolve EssayResultBean; a null essay_result on the writing
            // side comes back as null here.
            essay_result = in.readParcelable(EssayResultBean.class.getClassLoader());
        }

        /**
         * Parcel and Intent extras look this static field up by the name CREATOR, and reading a
         * DataBean back fails without it.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array; every slot stays null until the caller fills it.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content_);
            // writeTypedList writes a count and then each element's own fields with no class name,
            // so the reader must use createTypedArrayList with QuestionMaterialResultBean.CREATOR
            // rather than readParcelable; a null list is written as count -1 and read back as
            // null.
            dest.writeTypedList(question_material_result);
            dest.writeStringList(total_picture_result_);
            // Unlike the typed list above, this stores the class name before the essay fields, and
            // the flags are passed through unchanged.
            dest.writeParcelable(essay_result, flags);
        }

        @Override
        public int describeContents() {
            // Zero means the marshalled data contains no file descriptors.
            return 0;
        }

        /**
         * Essay part of the payload; its writer and reader both use the sequence title_,
         * content_list_, parsing_list_, which here matches the declaration order.
         */
        public static class EssayResultBean implements Parcelable {
            private String title_;
            private List<String> content_list_;
            private List<String> parsing_list_;

            protected EssayResultBean(Parcel in) {
                title_ = in.readString();
                content_list_ = in.createStringArrayList();
                parsing_list_ = in.createStringArrayList();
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

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title_);
                dest.writeStringList(content_list_);
                dest.writeStringList(parsing_list_);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One question material entry; its writer and reader both use the sequence id_, content_,
         * picture list, which differs from the field declaration order, so a new field must be
         * added at the same position in both.
         */
        public static class QuestionMaterialResultBean implements Parcelable {
            private String content_;
            private List<String> question_material_picture_;
            private String id_;

            protected QuestionMaterialResultBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                question_material_picture_ = in.createStringArrayList();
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
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns it as null, so a missing id or
                // content survives the round trip.
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeStringList(question_material_picture_);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
