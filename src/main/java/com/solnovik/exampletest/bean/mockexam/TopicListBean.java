/*
 * Models one exam question for a list adapter and for passing between Android components. Screen
 * state (position, selection, numbering) sits beside the question data: text, options, materials,
 * image paths, answer, score and duration. Every instance reports view type 0 to the adapter.
 * writeToParcel and the Parcel constructor encode all sixteen fields in one fixed order, and they
 * nest OptionListBean and MaterialListBean through those classes' own writeToParcel and CREATOR.
 * The three classes' parcel code must therefore change together.
 */
package com.solnovik.exampletest.bean.mockexam;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity from the imported adapter library, so the adapter can ask each item
 * for its view type. Implements Parcelable, so a whole question, options and materials included,
 * can go into a Parcel.
 */
public class TopicListBean implements MultiItemEntity,Parcelable {

    /**
     * 自己
     */
    private int index;
    private boolean selected;
    /**
     * Read and written through getShowNumber/setShowNumber, whose names differ from the field's.
     */
    private int show_number;
    private int true_position;//真实position
    private boolean select_true;//选择或提交

    /**
     * 服务端参数
     */
    private String isMultipleSelection;
    private String title;
    private String dataAnalysisId;
    /**
     * A long, parcelled with writeLong and read back with readLong; changing its type means
     * changing both sides.
     */
    private long duration;
    private String answer;
    private int score;
    private String id;
    private List<MaterialListBean> materialList;
    /**
     * A list of strings here, unlike OptionListBean.path_, which holds a single String.
     */
    private List<String> path_;
    private List<OptionListBean> optionList;
    private List<String> underlineTextList;


    /**
     * The only public constructor. It sets title and leaves every other field at its default: 0,
     * false, or null for strings and lists, so readers of the list getters must handle null.
     */
    public TopicListBean(String title) {
        this.title = title;
    }


    @Override
    public int getItemType() {
        // Returns 0 for every instance, so an adapter keyed on item type shows every topic with
        // the same layout.
        return 0;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    public boolean isSelect_true() {
        return select_true;
    }

    public void setSelect_true(boolean select_true) {
        this.select_true = select_true;
    }

    public int getTrue_position() {
        return true_position;
    }

    public void setTrue_position(int true_position) {
        this.true_position = true_position;
    }

    public List<String> getUnderlineTextList() {
        return underlineTextList;
    }

    public void setUnderlineTextList(List<String> underlineTextList) {
        this.underlineTextList = underlineTextList;
    }

    public int getShowNumber() {
        return show_number;
    }

    public void setShowNumber(int show_number) {
        this.show_number = show_number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public int getIndex() {
        return index;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    public void setDataAnalysisId(String dataAnalysisId) {
        this.dataAnalysisId = dataAnalysisId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsMultipleSelection() {
        return isMultipleSelection;
    }

    public void setIsMultipleSelection(String isMultipleSelection) {
        this.isMultipleSelection = isMultipleSelection;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    public List<String> getPath_() {
        return path_;
    }

    public void setPath_(List<String> path_) {
        this.path_ = path_;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads the same
        // fields in the same order and with the same types, so adding, removing or reordering a
        // field on one side only makes every later read pick up the wrong value.
        dest.writeInt(this.index);
        // Booleans go out as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.show_number);
        dest.writeInt(this.true_position);
        dest.writeByte(this.select_true ? (byte) 1 : (byte) 0);
        dest.writeString(this.isMultipleSelection);
        dest.writeString(this.title);
        dest.writeString(this.dataAnalysisId);
        dest.writeLong(this.duration);
        dest.writeString(this.answer);
        dest.writeInt(this.score);
        dest.writeString(this.id);
        // writeTypedList calls each MaterialListBean's own writeToParcel. A null list is written
        // as a length of -1 and comes back from createTypedArrayList as null, not as an empty
        // list.
        dest.writeTypedList(this.materialList);
        // String lists follow the same rule: null in, null out, and an empty list comes back
        // empty.
        dest.writeStringList(this.path_);
        dest.writeTypedList(this.optionList);
        dest.writeStringList(this.underlineTextList);
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Each
     * readByte() != 0 turns the stored 1 or 0 back into a boolean.
     */
    protected TopicListBean(Parcel in) {
        this.index = in.readInt();
        this.selected = in.readByte() != 0;
        this.show_number = in.readInt();
        this.true_position = in.readInt();
        this.select_true = in.readByte() != 0;
        this.isMultipleSelection = in.readString();
        this.title = in.readString();
        this.dataAnalysisId = in.readString();
        this.duration = in.readLong();
        this.answer = in.readString();
        this.score = in.readInt();
        this.id = in.readString();
        // Needs the nested CREATOR to build each element, matching the writeTypedList call on the
        // write side; optionList below works the same way with OptionListBean.CREATOR.
        this.materialList = in.createTypedArrayList(MaterialListBean.CREATOR);
        this.path_ = in.createStringArrayList();
        this.optionList = in.createTypedArrayList(OptionListBean.CREATOR);
        this.underlineTextList = in.createStringArrayList();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling. newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
        @Override
        public TopicListBean createFromParcel(Parcel source) {
            return new TopicListBean(source);
        }

        @Override
        public TopicListBean[] newArray(int size) {
            return new TopicListBean[size];
        }
    };

    /**
     * One answer choice of a topic, parcelled as order_, content_, answer_, path_, selected and
     * isClock, in that order. It declares no no-argument constructor; the only one reads from a
     * Parcel.
     */
    public static class OptionListBean implements Parcelable {
        /**
         * order_ : 0
         * content_ : 改革开放初期，国企经营面临的最大法律障碍就是思想禁锢。1978年，关于开展真理标准问题大讨论的思想解放大潮，使得思想禁锢逐渐为实践所突破。
         * answer_ :
         * path_ :
         * selected : false
         * isClock : false
         */

        private int order_;
        private String content_;
        private String answer_;
        private String path_;
        /**
         * Selection flag for this option alone, separate from the topic-level selected and
         * select_true flags.
         */
        private boolean selected;
        private boolean isClock;

        public int getOrder_() {
            return order_;
        }

        public void setOrder_(int order_) {
            this.order_ = order_;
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

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isClock() {
            return isClock;
        }

        public void setClock(boolean clock) {
            isClock = clock;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the Parcel constructor below: one int, three strings, then one byte each
            // for the two flags.
            dest.writeInt(this.order_);
            dest.writeString(this.content_);
            dest.writeString(this.answer_);
            dest.writeString(this.path_);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isClock ? (byte) 1 : (byte) 0);
        }

        protected OptionListBean(Parcel in) {
            this.order_ = in.readInt();
            this.content_ = in.readString();
            this.answer_ = in.readString();
            this.path_ = in.readString();
            // A byte of 1 becomes true and 0 becomes false; any other nonzero value would also
            // read as true.
            this.selected = in.readByte() != 0;
            this.isClock = in.readByte() != 0;
        }

        public static final Parcelable.Creator<OptionListBean> CREATOR = new Parcelable.Creator<OptionListBean>() {
            @Override
            public OptionListBean createFromParcel(Parcel source) {
                return new OptionListBean(source);
            }

            @Override
            public OptionListBean[] newArray(int size) {
                return new OptionListBean[size];
            }
        };
    }

    /**
     * Parcelled as three strings followed by two string lists. TopicListBean nests a list of these
     * through writeTypedList and this class's CREATOR.
     */
    public static class MaterialListBean implements Parcelable {//材料，中段材料

        private String id_;
        private String content_;
        private String topic_id_;
        private List<String> underline_text_list_;
        private List<String> path_;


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

        public String getTopic_id_() {
            return topic_id_;
        }

        public void setTopic_id_(String topic_id_) {
            this.topic_id_ = topic_id_;
        }

        public List<String> getUnderline_text_list_() {
            return underline_text_list_;
        }

        public void setUnderline_text_list_(List<String> underline_text_list_) {
            this.underline_text_list_ = underline_text_list_;
        }

        public List<String> getPath_() {
            return path_;
        }

        public void setPath_(List<String> path_) {
            this.path_ = path_;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep in step with the Parcel constructor: id_, content_, topic_id_, then the two
            // string lists. A null list is written as null and read back as null.
            dest.writeString(this.id_);
            dest.writeString(this.content_);
            dest.writeString(this.topic_id_);
            dest.writeStringList(this.underline_text_list_);
            dest.writeStringList(this.path_);
        }

        protected MaterialListBean(Parcel in) {
            this.id_ = in.readString();
            this.content_ = in.readString();
            this.topic_id_ = in.readString();
            this.underline_text_list_ = in.createStringArrayList();
            this.path_ = in.createStringArrayList();
        }

        /**
         * Used by TopicListBean's Parcel constructor to rebuild materialList element by element.
         */
        public static final Parcelable.Creator<MaterialListBean> CREATOR = new Parcelable.Creator<MaterialListBean>() {
            @Override
            public MaterialListBean createFromParcel(Parcel source) {
                return new MaterialListBean(source);
            }

            @Override
            public MaterialListBean[] newArray(int size) {
                return new MaterialListBean[size];
            }
        };
    }
}
