/*
 * Models an exam payload as a tree of plain holder objects. The tree runs from a top-level result
 * to a data holder with a path and exam details, then to exam metadata with files, announcements
 * and big topics. Each big topic holds topics, and each topic holds options, files, materials and
 * underline strings. Only the big-topic subtree, from BigTopicListBean down, implements
 * Parcelable, so only that subtree can be flattened into a Parcel. Each Parcelable class keeps one
 * rule: its Parcel constructor must read fields in exactly the order its writeToParcel writes
 * them.
 */
package com.solnovik.exampletest.moreTurn.xingce.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds a single data payload on top of whatever BaseResult carries. There is no constructor logic,
 * so data stays null until setData is called.
 */
public class XingceTestBean extends BaseResult {

    /**
     * Holds null until set, so a caller chaining getData().getExam_details() must check each step
     * for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs a path string with the exam details. It is not Parcelable, so it cannot be written to
     * a Parcel as a whole; only its BigTopicListBean descendants can.
     */
    public static class DataBean {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Holds the reference passed to the setter, with no copy, and is null until set.
         */
        private XingceTestBean.DataBean.ExamDetailsBean exam_details;

        public XingceTestBean.DataBean.ExamDetailsBean getExam_details() {
            return exam_details;
        }

        public void setExam_details(XingceTestBean.DataBean.ExamDetailsBean exam_details) {
            this.exam_details = exam_details;
        }

        /**
         * Exam-level metadata plus three typed lists and one untyped list. Like its parent, it is
         * not Parcelable.
         */
        public static class ExamDetailsBean {
        private String id_;
        private String year_;
        /**
         * Stored as a bare int with no unit attached in this class; it reads 0 when never set.
         */
        private int duration_;
        private int area_id_;
        /**
         * A long that defaults to 0 when the payload never sets it.
         */
        private long create_time_;
        private String describe_;
        private String exam_one_type_;
        private String title_;
        /**
         * The setters for this list and the others store the caller's list reference, so later
         * changes to that list show through the getter.
         */
        private List<String> exam_two_type_list_;
        private List<XingceTestBean.DataBean.ExamDetailsBean.FileListBean> fileList;
        /**
         * Declared as List<?>, so elements come back typed only as Object and callers must cast
         * before use.
         */
        private List<?> announcement_;
        /**
         * This list is the branch of the tree that can cross a Parcel, because BigTopicListBean
         * implements Parcelable.
         */
        private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicList;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getYear_() {
            return year_;
        }

        public void setYear_(String year_) {
            this.year_ = year_;
        }

        public int getDuration_() {
            return duration_;
        }

        public void setDuration_(int duration_) {
            this.duration_ = duration_;
        }

        public int getArea_id_() {
            return area_id_;
        }

        public void setArea_id_(int area_id_) {
            this.area_id_ = area_id_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public String getExam_one_type_() {
            return exam_one_type_;
        }

        public void setExam_one_type_(String exam_one_type_) {
            this.exam_one_type_ = exam_one_type_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<String> getExam_two_type_list_() {
            return exam_two_type_list_;
        }

        public void setExam_two_type_list_(List<String> exam_two_type_list_) {
            this.exam_two_type_list_ = exam_two_type_list_;
        }

        public List<XingceTestBean.DataBean.ExamDetailsBean.FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<XingceTestBean.DataBean.ExamDetailsBean.FileListBean> fileList) {
            this.fileList = fileList;
        }

        public List<?> getAnnouncement_() {
            return announcement_;
        }

        /**
         * Accepts a list of any element type; nothing checks what the elements are.
         */
        public void setAnnouncement_(List<?> announcement_) {
            this.announcement_ = announcement_;
        }

        public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> getBigTopicList() {
            return bigTopicList;
        }

        public void setBigTopicList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean> bigTopicList) {
            this.bigTopicList = bigTopicList;
        }

        /**
         * Exam-level file entry with fields named id and path. FileListBeanX, used inside topics
         * and materials, uses id_ and path_ instead and is Parcelable, so the two types cannot be
         * swapped.
         */
        public static class FileListBean {

            private String id;
            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * A group of topics. Its flattened form is four strings, one int and a typed list of
         * TopicListBean, in that order.
         */
        public static class BigTopicListBean implements Parcelable {

            private String title;
            private String examThreeType;
            private String content_;
            private String bigTopicId;
            private int order;
            private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList;


            /**
             * Reads title, examThreeType, content_, bigTopicId, order, then topicList, the same
             * order writeToParcel writes. Moving a line on either side without the other shifts
             * every later read onto the wrong field. The constructor is protected, so code outside
             * the package and subclasses builds instances through CREATOR.
             */
            protected BigTopicListBean(Parcel in) {
                title = in.readString();
                examThreeType = in.readString();
                content_ = in.readString();
                bigTopicId = in.readString();
                order = in.readInt();
                // createTypedArrayList returns null when writeTypedList was given a null list, so
                // a big topic with no topics comes back with topicList null rather than empty.
                topicList = in.createTypedArrayList(TopicListBean.CREATOR);
            }

            /**
             * Android's Parcel looks up this public static final field by the name CREATOR when it
             * rebuilds a BigTopicListBean, so the field must keep this name and these modifiers.
             */
            public static final Creator<BigTopicListBean> CREATOR = new Creator<BigTopicListBean>() {
                @Override
                public BigTopicListBean createFromParcel(Parcel in) {
                    return new BigTopicListBean(in);
                }

                @Override
                public BigTopicListBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, which Parcel fills
                    // in when it rebuilds arrays of this type.
                    return new BigTopicListBean[size];
                }
            };

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExamThreeType() {
                return examThreeType;
            }

            public void setExamThreeType(String examThreeType) {
                this.examThreeType = examThreeType;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getBigTopicId() {
                return bigTopicId;
            }

            public void setBigTopicId(String bigTopicId) {
                this.bigTopicId = bigTopicId;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> getTopicList() {
                return topicList;
            }

            public void setTopicList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList) {
                this.topicList = topicList;
            }

            /**
             * Returns 0 because the flattened form carries only strings, ints and nested beans,
             * with no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The flags argument is not used. The order of the write calls below is the whole
             * format contract with the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(examThreeType);
                dest.writeString(content_);
                dest.writeString(bigTopicId);
                dest.writeInt(order);
                // Writes the list length and then each element through
                // TopicListBean.writeToParcel, so every nested field is flattened in the same
                // pass.
                dest.writeTypedList(topicList);
            }

            /**
             * One question inside a big topic. It holds text fields, four nested lists, and state
             * fields such as selected, select_true, showNumber and true_position, all of which
             * travel through the Parcel.
             */
            public static class TopicListBean implements Parcelable {
                private String content;
                private String isMultipleSelection;
                private String title;
                private String dictId;
                private String serialNumber;
                private String parsingFileListId;
                private String id;
                /**
                 * Both booleans default to false and are each parceled as a single byte.
                 */
                private boolean select_true;
                private boolean selected;
                private int showNumber;
                private int true_position;//正确答案的位置

                /**
                 * Reads seven strings, then the file, option, underline and material lists, then
                 * two bytes and two ints. This mirrors writeToParcel step by step, even though the
                 * list fields are declared further down the class.
                 */
                protected TopicListBean(Parcel in) {
                    content = in.readString();
                    isMultipleSelection = in.readString();
                    title = in.readString();
                    dictId = in.readString();
                    serialNumber = in.readString();
                    parsingFileListId = in.readString();
                    id = in.readString();
                    // Rebuilds topic files through FileListBeanX.CREATOR; a null list written on
                    // the other side comes back as null here.
                    fileList = in.createTypedArrayList(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX.CREATOR);
                    optionList = in.createTypedArrayList(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean.CREATOR);
                    // Pairs with writeStringList in writeToParcel. A typed-list read here would
                    // misread the bytes.
                    underlineTextList = in.createStringArrayList();
                    materialList = in.createTypedArrayList(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean.CREATOR);
                    // A Parcel carries these flags as bytes, and any nonzero byte counts as true.
                    // For example, selected=true is written as 1 and read back as 1 != 0, which is
                    // true.
                    select_true = in.readByte() != 0;
                    selected = in.readByte() != 0;
                    showNumber = in.readInt();
                    true_position = in.readInt();
                }

                /**
                 * Joins every field into one string. Null fields print as "null". The nested lists
                 * print their elements with Object's default toString, because FileListBeanX,
                 * OptionListBean and MaterialListBean do not override it.
                 */
                @Override
                public String toString() {
                    return "TopicListBean{" +
                            "content='" + content + '\'' +
                            ", isMultipleSelection='" + isMultipleSelection + '\'' +
                            ", title='" + title + '\'' +
                            ", dictId='" + dictId + '\'' +
                            ", serialNumber='" + serialNumber + '\'' +
                            ", parsingFileListId='" + parsingFileListId + '\'' +
                            ", id='" + id + '\'' +
                            ", fileList=" + fileList +
                            ", optionList=" + optionList +
                            ", underlineTextList=" + underlineTextList +
                            ", materialList=" + materialList +
                            ", select_true=" + select_true +
                            ", selected=" + selected +
                            ", showNumber=" + showNumber +
                            ", true_position=" + true_position +
                            '}';
                }

                public boolean isSelect_true() {
                    return select_true;
                }

                public void setSelect_true(boolean select_true) {
                    this.select_true = select_true;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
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

                /**
                 * These lists have no initializer, so they are null until the Parcel constructor
                 * or a setter assigns them.
                 */
                private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> fileList;
                private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean> optionList;
                private List<String> underlineTextList;
                private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean> materialList;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getIsMultipleSelection() {
                    return isMultipleSelection;
                }

                public void setIsMultipleSelection(String isMultipleSelection) {
                    this.isMultipleSelection = isMultipleSelection;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDictId() {
                    return dictId;
                }

                public void setDictId(String dictId) {
                    this.dictId = dictId;
                }

                public String getSerialNumber() {
                    return serialNumber;
                }

                public void setSerialNumber(String serialNumber) {
                    this.serialNumber = serialNumber;
                }

                public String getParsingFileListId() {
                    return parsingFileListId;
                }

                public void setParsingFileListId(String parsingFileListId) {
                    this.parsingFileListId = parsingFileListId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> getFileList() {
                    return fileList;
                }

                public void setFileList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> fileList) {
                    this.fileList = fileList;
                }

                public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean> getOptionList() {
                    return optionList;
                }

                public void setOptionList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean> optionList) {
                    this.optionList = optionList;
                }

                public List<String> getUnderlineTextList() {
                    return underlineTextList;
                }

                public void setUnderlineTextList(List<String> underlineTextList) {
                    this.underlineTextList = underlineTextList;
                }

                public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean> getMaterialList() {
                    return materialList;
                }

                public void setMaterialList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean> materialList) {
                    this.materialList = materialList;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Write order: content, isMultipleSelection, title, dictId, serialNumber,
                 * parsingFileListId, id, fileList, optionList, underlineTextList, materialList,
                 * select_true, selected, showNumber, true_position. The constructor must read
                 * exactly this sequence.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(content);
                    dest.writeString(isMultipleSelection);
                    dest.writeString(title);
                    dest.writeString(dictId);
                    dest.writeString(serialNumber);
                    dest.writeString(parsingFileListId);
                    dest.writeString(id);
                    dest.writeTypedList(fileList);
                    dest.writeTypedList(optionList);
                    // Strings go through writeStringList, not writeTypedList, because String is
                    // not Parcelable. The constructor reads them back with createStringArrayList.
                    dest.writeStringList(underlineTextList);
                    dest.writeTypedList(materialList);
                    // Booleans become 1 or 0 bytes here; the constructor turns them back by
                    // comparing against 0.
                    dest.writeByte((byte) (select_true ? 1 : 0));
                    dest.writeByte((byte) (selected ? 1 : 0));
                    dest.writeInt(showNumber);
                    dest.writeInt(true_position);
                }

                /**
                 * A file reference used by both topics and materials. Its flattened form is just
                 * id_ then path_.
                 */
                public static class FileListBeanX implements Parcelable {

                    private String id_;
                    private String path_;


                    /**
                     * Reads id_ before path_, matching writeToParcel; swapping either side would
                     * exchange the two values on round trip.
                     */
                    protected FileListBeanX(Parcel in) {
                        id_ = in.readString();
                        path_ = in.readString();
                    }

                    /**
                     * Shared by TopicListBean and MaterialListBean when they rebuild their file
                     * lists, so changing this class's format affects both parents.
                     */
                    public static final Creator<FileListBeanX> CREATOR = new Creator<FileListBeanX>() {
                        @Override
                        public FileListBeanX createFromParcel(Parcel in) {
                            return new FileListBeanX(in);
                        }

                        @Override
                        public FileListBeanX[] newArray(int size) {
                            return new FileListBeanX[size];
                        }
                    };

                    public String getId_() {
                        return id_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public String getPath_() {
                        return path_;
                    }

                    public void setPath_(String path_) {
                        this.path_ = path_;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(id_);
                        dest.writeString(path_);
                    }
                }

                /**
                 * One answer choice inside a topic. The flattened order is content, answer,
                 * fileId, order, path, selected, isClock, which differs from the order the fields
                 * are declared in; only the write and read order matters.
                 */
                public static class OptionListBean implements Parcelable {
                    private String content;
                    private String answer;
                    private String fileId;
                    private int order;
                    private boolean isClock;
                    private String path;
                    private boolean selected;


                    /**
                     * Reads in the same order writeToParcel writes, including selected before
                     * isClock.
                     */
                    protected OptionListBean(Parcel in) {
                        content = in.readString();
                        answer = in.readString();
                        fileId = in.readString();
                        order = in.readInt();
                        path = in.readString();
                        selected = in.readByte() != 0;
                        // isClock is read last, matching the final writeByte in writeToParcel.
                        isClock = in.readByte() != 0;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(content);
                        dest.writeString(answer);
                        dest.writeString(fileId);
                        dest.writeInt(order);
                        dest.writeString(path);
                        // The two booleans are written as one byte each, selected first and
                        // isClock second; the constructor relies on that order.
                        dest.writeByte((byte) (selected ? 1 : 0));
                        dest.writeByte((byte) (isClock ? 1 : 0));
                    }

                    public static final Creator<OptionListBean> CREATOR = new Creator<OptionListBean>() {
                        @Override
                        public OptionListBean createFromParcel(Parcel in) {
                            return new OptionListBean(in);
                        }

                        @Override
                        public OptionListBean[] newArray(int size) {
                            return new OptionListBean[size];
                        }
                    };

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getAnswer() {
                        return answer;
                    }

                    public void setAnswer(String answer) {
                        this.answer = answer;
                    }

                    public String getFileId() {
                        return fileId;
                    }

                    public void setFileId(String fileId) {
                        this.fileId = fileId;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public void setOrder(int order) {
                        this.order = order;
                    }

                    public String getPath() {
                        return path;
                    }

                    public void setPath(String path) {
                        this.path = path;
                    }

                    /**
                     * The getter is named isClock and the setter setClock, while the field itself
                     * is also named isClock.
                     */
                    public boolean isClock() {
                        return isClock;
                    }

                    /**
                     * The parameter is named clock, so the assignment reaches the field without
                     * this.
                     */
                    public void setClock(boolean clock) {
                        isClock = clock;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }

                /**
                 * Material attached to a topic, with its own file list and underline strings. The
                 * flattened order is id, content_, fileList, underlineTextList, not the
                 * declaration order that puts fileList first.
                 */
                public static class MaterialListBean implements Parcelable {

                    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> fileList;
                    private String id;
                    private String content_;
                    private List<String> underlineTextList;

                    public List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> getFileList() {
                        return fileList;
                    }

                    public void setFileList(List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX> fileList) {
                        this.fileList = fileList;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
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

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Strings go first, then the typed file list, then the string list; the
                        // constructor below reads in this same order.
                        dest.writeString(id);
                        dest.writeString(content_);
                        dest.writeTypedList(fileList);
                        dest.writeStringList(underlineTextList);
                    }

                    /**
                     * Placed after writeToParcel in the source but reads the identical sequence. A
                     * null list written as null comes back as null, not as an empty list.
                     */
                    protected MaterialListBean(Parcel in) {
                        id = in.readString();
                        content_ = in.readString();
                        // Uses FileListBeanX.CREATOR, the same file type and format that topics
                        // use.
                        fileList = in.createTypedArrayList(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX.CREATOR);
                        underlineTextList = in.createStringArrayList();
                    }

                    /**
                     * Parcel finds this public static final CREATOR by name when it rebuilds a
                     * topic's materialList through createTypedArrayList.
                     */
                    public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
                        @Override
                        public MaterialListBean createFromParcel(Parcel in) {
                            return new MaterialListBean(in);
                        }

                        @Override
                        public MaterialListBean[] newArray(int size) {
                            return new MaterialListBean[size];
                        }
                    };
                }
            }
        }
    }
}
}
