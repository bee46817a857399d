/*
 * Models a list of questions to redo, as a BaseResult whose data is a list of question records.
 * Each record carries the question text, its material entries and answer options, a correct-option
 * index and correctness flag from the sample, and a selection flag and display number the sample
 * lacks. The record and both nested types implement Parcelable: each writes its fields in a fixed
 * order in writeToParcel and reads them back in the same order in its Parcel constructor, so
 * whenever a field is added both methods must change in step.
 */
package com.solnovik.exampletest.bean.wrong;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 错题重做列表
 */
public class WrongPracticeList extends BaseResult {

    /**
     * true_position : 3
     * select_true : true
     * content_ : <p>下面划线词语使用正确的一项是<br/></p>
     * question_material_result : [{"id_":"9","content_":"沐浴十月清风，远方就有一片金黄色黍子的香气向人招手。餐风饮露的将夫总是那么的\u201c羁旅征夫最忆家，塞垣春草乱如麻\u201d。直到华灯初上，我们才会面对寒冷无奈地退下。而行吟者的脚步总那么匆促，因为他们的包囊里还带着黄昏将尽的遗恨。天涯何处无芳草，但信心坚定的他们始终会奔波在寻找的路上。赤裸的感受是一种警醒，十月牵引着风的脉跳，正牵引着冬的衣襟！\n","material_picture_list_":[],"underline_text_list_":["十月清风","香气","餐风饮露","羁旅征夫","黄昏将尽","芳草","遗恨","脉跳"]}]
     * tp_options_result : [{"question_picture_id_":"23","file_id_":"46","content_":"A.\n","answer_":"秋风送爽，迎面而来。","order_":0},{"question_picture_id_":"23","file_id_":"48","content_":"B.\n","answer_":"一望无际的稻田绵延至远方。","order_":1},{"question_picture_id_":"23","file_id_":"50","content_":"C.\n","answer_":"狂风大作，雨点打在路边的电线杆如同瑟瑟发抖。","order_":2},{"question_picture_id_":"23","file_id_":"52","content_":"D.\n","answer_":"努力备考，争取一次通过考试。","order_":3}]
     * content_underline_text_list_ : ["下面划线词语使用正确的一项是","秋风送爽","绵延","瑟瑟发抖","一次"]
     * question_choice_picture_result : []
     * exam_id_ : 251
     * data_analysis_id_ : 417
     * id_ : 226
     * is_multiple_selection_ :
     */

    private List<DataBean> data;

    /**
     * Returns the held list itself, not a copy; it is null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This record and its nested types are Parcelable, but the outer WrongPracticeList is not. The
     * Parcel constructor is the only constructor declared, so Java supplies no no-argument one.
     */
    public static class DataBean implements Parcelable {
        /**
         * Ids are held as text although the sample shows numbers such as 251 and 417.
         */
        private String id_;
        private String exam_id_;
        private String data_analysis_id_;
        private String content_;
        private String is_multiple_selection_;
        /**
         * Plain string lists are parceled with writeStringList and rebuilt with
         * createStringArrayList; a null list travels as a negative length and comes back as null.
         */
        private List<String> content_underline_text_list_;
        private List<String> question_choice_picture_result;
        /**
         * Nested lists are parceled element by element through each element's writeToParcel and
         * CREATOR.
         */
        private List<QuestionMaterialResultBean> question_material_result;
        private List<TpOptionsResultBean> tp_options_result;
        /**
         * In the sample, 3 names the fourth option, whose order_ is 3 and whose content_ is "D.";
         * nothing checks that the index is below the option count.
         */
        private int true_position;   // 正确答案的下标 0->A,1->B......
        private boolean select_true; // 选择是否正确的标志位

        /**
         * Absent from the sample keys, yet parceled, so a selection made on one side survives
         * passing the record through a Parcel.
         */
        private boolean isSelected;
        private int showNumber;    // 练习题或模考题展示的题目序号


        /**
         * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
         * names, so swapping two string reads silently puts one value into the other field, and a
         * missing read shifts every later value.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            exam_id_ = in.readString();
            content_ = in.readString();
            is_multiple_selection_ = in.readString();
            // Each nested list is rebuilt with that element type's CREATOR, matching
            // writeTypedList on the writing side.
            question_material_result = in.createTypedArrayList(QuestionMaterialResultBean.CREATOR);
            tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
            content_underline_text_list_ = in.createStringArrayList();
            question_choice_picture_result = in.createStringArrayList();
            data_analysis_id_ = in.readString();
            showNumber = in.readInt();
            true_position = in.readInt();
            // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back
            // as true.
            select_true = in.readByte() != 0;
            isSelected = in.readByte() != 0;
        }

        /**
         * Android finds this public static field by name when rebuilding a DataBean from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null; it creates no
                // records.
                return new DataBean[size];
            }
        };

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getData_analysis_id_() {
            return data_analysis_id_;
        }

        public void setData_analysis_id_(String data_analysis_id_) {
            this.data_analysis_id_ = data_analysis_id_;
        }

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getIs_multiple_selection_() {
            return is_multiple_selection_;
        }

        public void setIs_multiple_selection_(String is_multiple_selection_) {
            this.is_multiple_selection_ = is_multiple_selection_;
        }

        public List<String> getContent_underline_text_list_() {
            return content_underline_text_list_;
        }

        public void setContent_underline_text_list_(List<String> content_underline_text_list_) {
            this.content_underline_text_list_ = content_underline_text_list_;
        }

        public List<String> getQuestion_choice_picture_result() {
            return question_choice_picture_result;
        }

        public void setQuestion_choice_picture_result(List<String> question_choice_picture_result) {
            this.question_choice_picture_result = question_choice_picture_result;
        }

        public List<QuestionMaterialResultBean> getQuestion_material_result() {
            return question_material_result;
        }

        public void setQuestion_material_result(List<QuestionMaterialResultBean> question_material_result) {
            this.question_material_result = question_material_result;
        }

        public List<TpOptionsResultBean> getTp_options_result() {
            return tp_options_result;
        }

        public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
            this.tp_options_result = tp_options_result;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getShowNumber() {
            return showNumber;
        }

        public void setShowNumber(int showNumber) {
            this.showNumber = showNumber;
        }

        public int getTrue_position() {
            return true_position;
        }

        public void setTrue_position(int true_position) {
            this.true_position = true_position;
        }

        public boolean isSelect_true() {
            return select_true;
        }

        public void setSelect_true(boolean select_true) {
            this.select_true = select_true;
        }

        /**
         * 0 declares that the parceled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(exam_id_);
            dest.writeString(content_);
            dest.writeString(is_multiple_selection_);
            // writeTypedList calls writeToParcel on each element, so each nested class defines its
            // own part of the format.
            dest.writeTypedList(question_material_result);
            dest.writeTypedList(tp_options_result);
            dest.writeStringList(content_underline_text_list_);
            dest.writeStringList(question_choice_picture_result);
            dest.writeString(data_analysis_id_);
            dest.writeInt(showNumber);
            dest.writeInt(true_position);
            dest.writeByte((byte) (select_true ? 1 : 0));
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }


        /**
         * One material entry: an id, its text and two string lists, parceled in the order id_,
         * content_, picture list, underline list.
         */
        public static class QuestionMaterialResultBean implements Parcelable {

            /**
             * Mirrors writeToParcel below field for field; the fields are declared after this
             * constructor, which changes nothing about how they are set.
             */
            protected QuestionMaterialResultBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
                material_picture_list_ = in.createStringArrayList();
                underline_text_list_ = in.createStringArrayList();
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

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            /**
             * id_ : 9
             * content_ : 沐浴十月清风，远方就有一片金黄色黍子的香气向人招手。餐风饮露的将夫总是那么的“羁旅征夫最忆家，塞垣春草乱如麻”。直到华灯初上，我们才会面对寒冷无奈地退下。而行吟者的脚步总那么匆促，因为他们的包囊里还带着黄昏将尽的遗恨。天涯何处无芳草，但信心坚定的他们始终会奔波在寻找的路上。赤裸的感受是一种警醒，十月牵引着风的脉跳，正牵引着冬的衣襟！

             * material_picture_list_ : []
             * underline_text_list_ : ["十月清风","香气","餐风饮露","羁旅征夫","黄昏将尽","芳草","遗恨","脉跳"]
             */

            private String id_;
            private String content_;
            private List<String> material_picture_list_;
            private List<String> underline_text_list_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getContent_() {
                return content_;
            }

            public List<String> getMaterial_picture_list_() {
                return material_picture_list_;
            }

            public void setMaterial_picture_list_(List<String> material_picture_list_) {
                this.material_picture_list_ = material_picture_list_;
            }

            public List<String> getUnderline_text_list_() {
                return underline_text_list_;
            }

            public void setUnderline_text_list_(List<String> underline_text_list_) {
                this.underline_text_list_ = underline_text_list_;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Same order the Parcel constructor above reads.
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeStringList(material_picture_list_);
                dest.writeStringList(underline_text_list_);
            }
        }

        /**
         * One answer option; in the sample, content_ holds a letter label such as "A." and order_
         * holds an index from 0 to 3.
         */
        public static class TpOptionsResultBean implements Parcelable{

            /**
             * Reads the four strings, then order_, then isSelected as a byte, matching
             * writeToParcel.
             */
            protected TpOptionsResultBean(Parcel in) {
                question_picture_id_ = in.readString();
                file_id_ = in.readString();
                content_ = in.readString();
                answer_ = in.readString();
                order_ = in.readInt();
                isSelected = in.readByte() != 0;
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

            /**
             * question_picture_id_ : 23
             * file_id_ : 46
             * content_ : A.

             * answer_ : 秋风送爽，迎面而来。
             * order_ : 0
             */

            private String question_picture_id_;
            private String file_id_;
            private String content_;
            private String answer_;
            /**
             * Shares its numbering with true_position in the sample: true_position 3 names the
             * option whose order_ is 3.
             */
            private int order_;
            /**
             * Option-level selection state, absent from the sample keys but parceled; it is
             * separate from the record's own isSelected.
             */
            private boolean isSelected;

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

            public int getOrder_() {
                return order_;
            }

            public void setOrder_(int order_) {
                this.order_ = order_;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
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
                dest.writeInt(order_);
                // Written last, so it must stay the last read in the constructor.
                dest.writeByte((byte) (isSelected ? 1 : 0));
            }
        }
    }
}
