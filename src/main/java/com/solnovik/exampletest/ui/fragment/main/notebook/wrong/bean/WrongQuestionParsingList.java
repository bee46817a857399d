/*
 * Holds the result of a wrong-question parsing request: the inherited BaseResult part plus one
 * DataBean describing a single question. That DataBean has the strings degree_, content_, parsing_
 * and choice_type_, and lists of material, methods, option entries, picture strings, two kinds of
 * error labels and parsing files. Every accessor stores or returns the reference it is given, with
 * no copy, check or default, so any field or list that was never set stays null and callers must
 * check it before iterating. Of all the nested types, only ParsingFileList can be written to and
 * rebuilt from an Android Parcel.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Only the data field is added here; anything else in the response comes from BaseResult.
 */
public class WrongQuestionParsingList extends BaseResult{

    /**
     * Null until setData is called; getData then returns that same DataBean instance, so changes
     * made through it are seen by every holder of this result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs an id_ with its content_ text. It has the same shape as UserErrorLabelListBean but is
     * a separate type, so the two label lists in DataBean cannot hold each other's entries.
     */
    public static class ErrorLabelListBean {

        private String id_;
        private String content_;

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
    }

    /**
     * Same two string fields as ErrorLabelListBean, used only for DataBean's
     * user_error_label_list_.
     */
    public static class UserErrorLabelListBean {

        private String id_;
        private String content_;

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
    }

    /**
     * Payload for one question. None of its setters checks its argument, so any list here may be
     * empty or null, and only an empty one can be iterated without a null check.
     */
    public static class DataBean {

        private String degree_;
        private String content_;
        private String parsing_;
        private String choice_type_;
        private List<QuestionMaterialResultBean> question_material_result;
        private List<MethodResultBean> method_result;
        private List<String> question_choice_picture_result;
        private List<TpOptionsResultBean> tp_options_result;
        private List<ErrorLabelListBean> error_label_list_;
        private List<UserErrorLabelListBean> user_error_label_list_;
        /**
         * The one list whose entries are Parcelable, so each entry can be written to a Parcel on
         * its own.
         */
        private List<ParsingFileList> parsing_file_list;

        public String getChoice_type_() {
            return choice_type_;
        }

        public void setChoice_type_(String choice_type_) {
            this.choice_type_ = choice_type_;
        }

        public String getDegree_() {
            return degree_;
        }

        public void setDegree_(String degree_) {
            this.degree_ = degree_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getParsing_() {
            return parsing_;
        }

        public void setParsing_(String parsing_) {
            this.parsing_ = parsing_;
        }

        public List<QuestionMaterialResultBean> getQuestion_material_result() {
            return question_material_result;
        }

        public void setQuestion_material_result(List<QuestionMaterialResultBean> question_material_result) {
            this.question_material_result = question_material_result;
        }

        public List<String> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
            this.question_choice_picture_result = question_choice_picture_result;
        }

        public List<MethodResultBean> getMethod_result() {
            return method_result;
        }

        public void setMethod_result(List<MethodResultBean> method_result) {
            this.method_result = method_result;
        }

        public List<TpOptionsResultBean> getTp_options_result() {
            return tp_options_result;
        }

        public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
            this.tp_options_result = tp_options_result;
        }

        public List<ParsingFileList> getParsing_file_list() {
            return parsing_file_list;
        }

        public void setParsing_file_list(List<ParsingFileList> parsing_file_list) {
            this.parsing_file_list = parsing_file_list;
        }

        public List<UserErrorLabelListBean> getUser_error_label_list_() {
            return user_error_label_list_;
        }

        public void setUser_error_label_list_(List<UserErrorLabelListBean> user_error_label_list_) {
            this.user_error_label_list_ = user_error_label_list_;
        }

        public List<ErrorLabelListBean> getError_label_list_() {
            return error_label_list_;
        }

        public void setError_label_list_(List<ErrorLabelListBean> error_label_list_) {
            this.error_label_list_ = error_label_list_;
        }

        /**
         * One piece of question material: an id_, its content_ text, a list of underline strings
         * and a list of picture strings, each null until set.
         */
        public static class QuestionMaterialResultBean {

            private String id_;
            private String content_;
            private List<String> underlineTextList;
            private List<String> material_picture_list_;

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

            public List<String> getUnderlineTextList() {
                return underlineTextList;
            }

            public void setUnderlineTextList(List<String> underlineTextList) {
                this.underlineTextList = underlineTextList;
            }

            public List<String> getMaterial_picture_list_() {
                return material_picture_list_;
            }

            public void setMaterial_picture_list_(List<String> material_picture_list_) {
                this.material_picture_list_ = material_picture_list_;
            }
        }

        /**
         * A method entry made of a name_ and its introduction_ text.
         */
        public static class MethodResultBean {

            private String name_;
            private String introduction_;

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getIntroduction_() {
                return introduction_;
            }

            public void setIntroduction_(String introduction_) {
                this.introduction_ = introduction_;
            }
        }

        /**
         * One option entry: its content_ and answer_ strings plus two id strings,
         * question_picture_id_ and file_id_; nothing in this class links those ids to other beans.
         */
        public static class TpOptionsResultBean {

            private String question_picture_id_;
            private String content_;
            private String answer_;
            private String file_id_;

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
        }

        /**
         * Id and path pair for a parsing file, and the only type here that implements Parcelable,
         * so it can be passed inside a Bundle or Intent.
         */
        public static class ParsingFileList implements Parcelable {

            /**
             * Android rebuilds instances through this public static CREATOR field; without it,
             * reading the object back from a Parcel fails at runtime.
             */
            public static final Parcelable.Creator<ParsingFileList> CREATOR = new Parcelable.Creator<ParsingFileList>() {
                @Override
                public ParsingFileList createFromParcel(Parcel in) {
                    return new ParsingFileList(in);
                }

                @Override
                public ParsingFileList[] newArray(int size) {
                    // Returns an array of size nulls for the framework to fill; a size of 0 gives
                    // an empty array.
                    return new ParsingFileList[size];
                }
            };

            private String id_;
            private String path;

            /**
             * The only constructor, so instances in this code come only from a Parcel. It reads
             * id_ and then path, the same order writeToParcel writes them; changing one order
             * without the other swaps the two values.
             */
            protected ParsingFileList(Parcel in) {
                id_ = in.readString();
                path = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must match the Parcel constructor: id_ first, then path.
                dest.writeString(id_);
                dest.writeString(path);
            }

            @Override
            public int describeContents() {
                // Zero because only two strings are written and no file descriptor is packed into
                // the Parcel.
                return 0;
            }



            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
