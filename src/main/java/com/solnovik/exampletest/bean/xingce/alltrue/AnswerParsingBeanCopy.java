/*
 * Holds the answer-analysis result for one question: content, degree, choice type and analysis
 * text, plus lists of option results, methods, pictures, materials, error labels and analysis
 * files. Every type here is a plain mutable holder with getters and setters and no validation, so
 * any field or list may be null. ParsingFileList alone implements Parcelable, so its id and path
 * can be written into a Parcel and rebuilt through its CREATOR.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class AnswerParsingBeanCopy extends BaseResult {

    /**
     * Null until setData is called or the field is filled, so callers must check getData before
     * reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        private String choice_type_;
        private String content_;
        private String degree_;
        private String parsing_;
        private List<TpOptionsResultBean> tp_options_result;
        private List<MethodResultBean> method_result;
        /**
         * Both of these lists use an unknown element type, so readers get Object elements and must
         * cast them to whatever the source actually held.
         */
        private List<?> question_choice_picture_result;
        private List<?> question_material_result;
        private List<ErrorLabelListBean> error_label_list_;
        private List<UserErrorLabelListBean> user_error_label_list_;
        private List<ParsingFileList> parsing_file_list;

        public String getChoice_type_() {
            return choice_type_;
        }

        public void setChoice_type_(String choice_type_) {
            this.choice_type_ = choice_type_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getDegree_() {
            return degree_;
        }

        public void setDegree_(String degree_) {
            this.degree_ = degree_;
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

        public List<MethodResultBean> getMethod_result() {
            return method_result;
        }

        public void setMethod_result(List<MethodResultBean> method_result) {
            this.method_result = method_result;
        }

        public List<?> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<?> question_choice_picture_result) {
            this.question_choice_picture_result = question_choice_picture_result;
        }

        public List<?> getQuestion_material_result() {
            return question_material_result;
        }

        public void setQuestion_material_result(List<?> question_material_result) {
            this.question_material_result = question_material_result;
        }

        public List<ErrorLabelListBean> getError_label_list_() {
            return error_label_list_;
        }

        public void setError_label_list_(List<ErrorLabelListBean> error_label_list_) {
            this.error_label_list_ = error_label_list_;
        }

        public List<UserErrorLabelListBean> getUser_error_label_list_() {
            return user_error_label_list_;
        }

        public void setUser_error_label_list_(List<UserErrorLabelListBean> user_error_label_list_) {
            this.user_error_label_list_ = user_error_label_list_;
        }

        public List<ParsingFileList> getParsing_file_list() {
            return parsing_file_list;
        }

        public void setParsing_file_list(List<ParsingFileList> parsing_file_list) {
            this.parsing_file_list = parsing_file_list;
        }

        /**
         * One option of the question: its answer and content plus the ids of a file and a question
         * picture, all kept as strings with no parsing.
         */
        public static class TpOptionsResultBean {

            private String answer_;
            private String content_;
            private String file_id_;
            private String question_picture_id_;

            public String getAnswer_() {
                return answer_;
            }

            public void setAnswer_(String answer_) {
                this.answer_ = answer_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getFile_id_() {
                return file_id_;
            }

            public void setFile_id_(String file_id_) {
                this.file_id_ = file_id_;
            }

            public String getQuestion_picture_id_() {
                return question_picture_id_;
            }

            public void setQuestion_picture_id_(String question_picture_id_) {
                this.question_picture_id_ = question_picture_id_;
            }
        }

        /**
         * A method entry with only a name and an introduction text.
         */
        public static class MethodResultBean {

            private String introduction_;
            private String name_;

            public String getIntroduction_() {
                return introduction_;
            }

            public void setIntroduction_(String introduction_) {
                this.introduction_ = introduction_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }
        }

        /**
         * Has the same two fields as UserErrorLabelListBean but is a separate type, so an element
         * of one list can't be put into the other without copying.
         */
        public static class ErrorLabelListBean {

            private String content_;
            private String id_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }
        }

        public static class UserErrorLabelListBean {

            private String content_;
            private String id_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }
        }

        /**
         * An analysis file carried by id and path. Its only constructor takes a Parcel and is
         * protected, so code outside this package and its subclasses gets instances only through
         * CREATOR.
         */
        public static class ParsingFileList implements Parcelable {

            private String id_;
            private String path;

            /**
             * Reads the two strings in the same order writeToParcel writes them, id then path;
             * swapping either side would put the path into id_ and the id into path.
             */
            protected ParsingFileList(Parcel in) {
                id_ = in.readString();
                path = in.readString();
            }

            /**
             * Parcelable requires this public static CREATOR field; createFromParcel rebuilds one
             * object and newArray sizes an array of them when unparcelling.
             */
            public static final Creator<ParsingFileList> CREATOR = new Creator<ParsingFileList>() {
                @Override
                public ParsingFileList createFromParcel(Parcel in) {
                    return new ParsingFileList(in);
                }

                @Override
                public ParsingFileList[] newArray(int size) {
                    return new ParsingFileList[size];
                }
            };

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

            @Override
            public int describeContents() {
                // Zero means the parcelled form holds no file descriptors, which matches the two
                // plain strings written below.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order is the contract with the Parcel constructor; any new field must
                // be written here and read there at the same position.
                dest.writeString(id_);
                dest.writeString(path);
            }
        }
    }
}
