/*
 * Models a response that extends BaseResult with one DataBean holding a question's content,
 * parsing text, choice type and degree strings, plus lists of nested records for methods, options,
 * error labels and parsing files. The nested classes are plain holders whose setters store values
 * as given, with no checks or conversion. Only ParsingFileList implements Parcelable, so only it
 * can be written into a Parcel; the enclosing DataBean cannot be passed that way as it stands.
 */
package com.solnovik.exampletest.xingce.alltrue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class AnswerParsingBean extends BaseResult {

    /**
     * Stays null until setData is called, and getData supplies no default, so callers must check
     * for null before reading the payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field starts out null, and nothing here fills in empty lists or strings, so each
     * getter can return null.
     */
    public static class DataBean {
        private String content_;
        private String parsing_;
        /**
         * The wildcard element type means elements can only be read as Object and must be cast by
         * the caller, since the bean fixes no element type. The same applies to
         * question_choice_picture_result.
         */
        private List<?> question_material_result;
        private List<?> question_choice_picture_result;
        private List<MethodResultBean> method_result;
        private List<TpOptionsResultBean> tp_options_result;
        /**
         * Holds UserErrorLabelListBean items, while error_label_list_ holds ErrorLabelListBean
         * items; the two classes have the same id_ and content_ fields but are distinct types, so
         * items from one list cannot be added to the other.
         */
        private List<UserErrorLabelListBean> user_error_label_list_;
        private List<ErrorLabelListBean> error_label_list_;
        private String choice_type_;
        private String degree_;
        private List<ParsingFileList> parsing_file_list;

        /**
         * Returns the stored list itself rather than a copy, so a caller's edits change this bean.
         * Every list getter in this class behaves the same way.
         */
        public List<ParsingFileList> getParsing_file_list() {
            return parsing_file_list;
        }

        public void setParsing_file_list(List<ParsingFileList> parsing_file_list) {
            this.parsing_file_list = parsing_file_list;
        }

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

        public List<?> getQuestion_material_result() {
            return question_material_result;
        }

        public void setQuestion_material_result(List<?> question_material_result) {
            this.question_material_result = question_material_result;
        }

        public List<?> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<?> question_choice_picture_result) {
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
         * Pairs a name_ string with an introduction_ string; the two are set independently, and
         * either may be null.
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
         * Holds one option as four strings. file_id_ and question_picture_id_ are kept as text, so
         * converting them to numbers is left to callers.
         */
        public static class TpOptionsResultBean {
            private String content_;
            private String answer_;
            private String file_id_;
            private String question_picture_id_;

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
         * Its only declared constructor takes a Parcel, so there is no no-argument constructor.
         * Instances are rebuilt through CREATOR or through that constructor from within the
         * package or a subclass.
         */
        public static class ParsingFileList implements Parcelable {

            private String id_;
            private String path;

            /**
             * Reads id_ and then path, the same order that writeToParcel writes them. Swapping the
             * order on either side would put the id into path and the path into id_.
             */
            protected ParsingFileList(Parcel in) {
                id_ = in.readString();
                path = in.readString();
            }

            /**
             * Android looks up this static field by the name CREATOR to rebuild instances from a
             * Parcel. createFromParcel hands the Parcel to the constructor, and newArray only
             * allocates an array whose slots are null.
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

            @Override
            public int describeContents() {
                // Returns 0 because the object carries no file descriptors, only two strings.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the contract that the constructor reads back: id_ first, then
                // path. A null string is written as null and read back as null.
                dest.writeString(id_);
                dest.writeString(path);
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
