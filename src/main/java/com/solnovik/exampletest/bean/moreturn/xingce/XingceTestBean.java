/*
 * Holds a nested exam result. The outer object holds one data record, which holds file fields and
 * exam details; the details hold lists of big topics, and each big topic holds topics with their
 * own file, option and material lists. The outer levels and the simple file entry are plain
 * holders, while the big-topic branch and everything under it implement Parcelable, so one big
 * topic can go through an Android Parcel with its whole subtree. Each Parcelable class writes its
 * fields in a fixed order in writeToParcel, and its CREATOR calls a protected constructor that
 * reads them back in that same order. Nested lists are written with writeTypedList and rebuilt
 * with createTypedArrayList and the element's CREATOR, so one write on a big topic reaches down to
 * every material's file list. Every setter stores its argument as given, and every getter returns
 * the stored value or reference.
 */
package com.solnovik.exampletest.bean.moreturn.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds one field, data, to BaseResult; it does not implement Parcelable itself.
 */
public class XingceTestBean extends BaseResult {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until setData is called, so callers reading getData must allow for null.
     */
    private DataBean data;

    /**
     * A plain holder that does not implement Parcelable; it pairs the exam details with a separate
     * file id and path.
     */
    public static class DataBean {

        public ExamDetailsBean getExam_details() {
            return exam_details;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getPath() {
            return path;
        }

        public void setExam_details(ExamDetailsBean exam_details) {
            this.exam_details = exam_details;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * All three fields stay null until set; this path and file id are separate from the
         * entries in the details' fileList.
         */
        private ExamDetailsBean exam_details;
        private String file_id;
        private String path;

        /**
         * Per-exam record. Of its members, only bigTopicList leads into Parcelable types, so code
         * that needs exam content in a Parcel has to send the BigTopicListBean items rather than
         * this object.
         */
        public static class ExamDetailsBean {

            public int getDuration_() {
                return duration_;
            }

            public String getExam_one_type_() {
                return exam_one_type_;
            }

            public List<String> getExam_two_type_list_() {
                return exam_two_type_list_;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            public String getId_() {
                return id_;
            }

            public String getYear_() {
                return year_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public void setExam_one_type_(String exam_one_type_) {
                this.exam_one_type_ = exam_one_type_;
            }

            public void setExam_two_type_list_(List<String> exam_two_type_list_) {
                this.exam_two_type_list_ = exam_two_type_list_;
            }

            public void setFileList(List<FileListBean> fileList) {
                this.fileList = fileList;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setYear_(String year_) {
                this.year_ = year_;
            }

            /**
             * The list is typed List<?>, so callers get its elements as Object and must cast them
             * themselves.
             */
            public List<?> getAnnouncement_() {
                return announcement_;
            }

            public int getArea_id_() {
                return area_id_;
            }

            public List<BigTopicListBean> getBigTopicList() {
                return bigTopicList;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getDataAnalysisId() {
                return dataAnalysisId;
            }

            public String getDescribe_() {
                return describe_;
            }

            public String getRecord_id() {
                return record_id;
            }

            public String getTitle_() {
                return title_;
            }

            /**
             * Accepts a list of any element type and keeps the reference unchanged.
             */
            public void setAnnouncement_(List<?> announcement_) {
                this.announcement_ = announcement_;
            }

            public void setArea_id_(int area_id_) {
                this.area_id_ = area_id_;
            }

            public void setBigTopicList(List<BigTopicListBean> bigTopicList) {
                this.bigTopicList = bigTopicList;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public void setDataAnalysisId(String dataAnalysisId) {
                this.dataAnalysisId = dataAnalysisId;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Returns 0 if setProcessing was never called, because an int field cannot be null.
             */
            public int getProcessing() {
                return processing;
            }

            public void setProcessing(int processing) {
                this.processing = processing;
            }

            /**
             * The primitive fields (area_id_, create_time_, duration_, processing) default to 0,
             * while every String and List field defaults to null; readers of the list fields must
             * check for null before iterating.
             */
            private List<?> announcement_;
            private int area_id_;
            private List<BigTopicListBean> bigTopicList;
            private long create_time_;
            private String dataAnalysisId;
            private String describe_;
            private String record_id;
            private String title_;
            private int duration_;
            private String exam_one_type_;
            private List<String> exam_two_type_list_;
            private List<FileListBean> fileList;
            private String id_;
            private String year_;
            private int processing;


            /**
             * Plain id and path pair used by the details' fileList; topics and materials use
             * FileListBeanX instead, which holds the same two strings but can be parceled.
             */
            public static class FileListBean {
                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }

            /**
             * Root of the parceled subtree. Its only constructor is protected and takes a Parcel,
             * so code outside the package and its subclasses gets instances through CREATOR.
             */
            public static class BigTopicListBean implements Parcelable {
                /**
                 * Android reads this public static field by name when it unparcels the class;
                 * without it, createTypedArrayList and readParcelable would have nothing to call.
                 */
                public static final Creator<BigTopicListBean> CREATOR = new Creator<BigTopicListBean>() {
                    @Override
                    public BigTopicListBean createFromParcel(Parcel in) {
                        // Hands the Parcel to the constructor, which consumes exactly the six
                        // values that writeToParcel wrote.
                        return new BigTopicListBean(in);
                    }

                    @Override
                    public BigTopicListBean[] newArray(int size) {
                        // Returns an array of size null slots for the Parcel code to fill.
                        return new BigTopicListBean[size];
                    }
                };

                public String getBigTopicId() {
                    return bigTopicId;
                }

                public String getContent_() {
                    return content_;
                }

                public String getExamThreeType() {
                    return examThreeType;
                }

                public int getOrder() {
                    return order;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Returns the stored list itself, so changes made through it are seen by this bean
                 * and are written out on the next writeToParcel.
                 */
                public List<TopicListBean> getTopicList() {
                    return topicList;
                }

                public void setBigTopicId(String bigTopicId) {
                    this.bigTopicId = bigTopicId;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public void setExamThreeType(String examThreeType) {
                    this.examThreeType = examThreeType;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTopicList(List<TopicListBean> topicList) {
                    this.topicList = topicList;
                }

                private String bigTopicId;
                private String content_;
                private String examThreeType;
                private int order;
                private String title;
                private List<TopicListBean> topicList;

                /**
                 * Reads four strings, the int order and then the topic list, matching
                 * writeToParcel. The list comes last, so all nested topic reads happen after the
                 * scalar fields; a list written as null (-1) comes back as null, not as an empty
                 * list.
                 */
                protected BigTopicListBean(Parcel in) {
                    title = in.readString();
                    examThreeType = in.readString();
                    content_ = in.readString();
                    bigTopicId = in.readString();
                    order = in.readInt();
                    // For a list of two topics, the reader gets the count 2 and calls
                    // TopicListBean.CREATOR twice, and each call must consume exactly what that
                    // topic wrote; if one topic's read and write orders drifted apart, the second
                    // topic would start reading in the wrong place.
                    topicList = in.createTypedArrayList(TopicListBean.CREATOR);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(title);
                    dest.writeString(examThreeType);
                    dest.writeString(content_);
                    dest.writeString(bigTopicId);
                    dest.writeInt(order);
                    // Calls writeToParcel on each topic in turn, so the whole topic, option,
                    // material and file tree goes into the same Parcel.
                    dest.writeTypedList(topicList);
                }

                /**
                 * A single topic inside a big topic, with its text, answer state and nested file,
                 * option and material lists; all sixteen of its fields are parceled.
                 */
                public static class TopicListBean implements Parcelable {
                    /**
                     * Reads and writes the field dataAnalysisId despite the different accessor
                     * name; that field is the eleventh value in the parcel order.
                     */
                    public String getData_analysis_id_() {
                        return dataAnalysisId;
                    }

                    public void setData_analysis_id_(String dataAnalysisId) {
                        this.dataAnalysisId = dataAnalysisId;
                    }

                    private String dataAnalysisId;
                    /**
                     * Stored as a String, not as a boolean. The class has a getter for it but no
                     * setter, and the parcel constructor is the only place here that assigns it.
                     */
                    private String isMultipleSelection;
                    /**
                     * Used by BigTopicListBean's createTypedArrayList to rebuild each topic from
                     * the Parcel.
                     */
                    public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
                        @Override
                        public TopicListBean createFromParcel(Parcel in) {
                            return new TopicListBean(in);
                        }

                        @Override
                        public TopicListBean[] newArray(int size) {
                            return new TopicListBean[size];
                        }
                    };

                    /**
                     * Returns 0 when the value was never set or parceled; the value is written as
                     * an int near the end of the parcel order.
                     */
                    public int getTrue_position() {
                        return true_position;
                    }

                    public void setTrue_position(int true_position) {
                        this.true_position = true_position;
                    }

                    private int true_position;

                    /**
                     * May be null; readString and writeString carry a null string across the
                     * Parcel as null.
                     */
                    public String getSelectAnswer() {
                        return selectAnswer;
                    }

                    public void setSelectAnswer(String selectAnswer) {
                        this.selectAnswer = selectAnswer;
                    }

                    private String selectAnswer;
                    private String content;
                    private String title;
                    private String serialNumber;
                    private String parsingFileListId;
                    private String id;
                    private List<FileListBeanX> fileList;
                    private List<OptionListBean> optionList;
                    private List<String> underlineTextList;
                    private List<MaterialListBean> materialList;
                    /**
                     * Both booleans default to false and each is parceled as a single byte.
                     */
                    private boolean select_true;
                    private boolean selected;
                    /**
                     * An int defaulting to 0, parceled right after the two boolean bytes.
                     */
                    private int showNumber;

                    /**
                     * Reads sixteen values in the same order writeToParcel wrote them. Any edit
                     * has to be made identically in both places.
                     */
                    protected TopicListBean(Parcel in) {
                        // The six strings come first; a field that was null when written reads
                        // back as null, so null survives the round trip.
                        selectAnswer = in.readString();
                        content = in.readString();
                        title = in.readString();
                        serialNumber = in.readString();
                        parsingFileListId = in.readString();
                        id = in.readString();
                        // Each typed list is rebuilt with its element class's CREATOR, in the
                        // order fileList, optionList, underlineTextList, materialList, which is
                        // the order writeToParcel uses.
                        fileList = in.createTypedArrayList(FileListBeanX.CREATOR);
                        optionList = in.createTypedArrayList(OptionListBean.CREATOR);
                        underlineTextList = in.createStringArrayList();
                        materialList = in.createTypedArrayList(MaterialListBean.CREATOR);
                        dataAnalysisId = in.readString();
                        // Booleans travel as bytes: true is written as 1 and read back as 1 != 0,
                        // which is true; a written 0 gives false.
                        select_true = in.readByte() != 0;
                        selected = in.readByte() != 0;
                        showNumber = in.readInt();
                        // A field added later must be written and read
                        // after this one, in both methods.
                        true_position = in.readInt();
                        // The last value read matches the last writeString in writeToParcel, so
                        // this bean's share of the Parcel is used up exactly.
                        isMultipleSelection = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Writes the same sixteen values in the order the constructor reads them.
                        // Swapping any two lines here without doing the same there would shift the
                        // reads; for example, swapping content and title would load each into the
                        // other's field.
                        dest.writeString(selectAnswer);
                        dest.writeString(content);
                        dest.writeString(title);
                        dest.writeString(serialNumber);
                        dest.writeString(parsingFileListId);
                        dest.writeString(id);
                        // writeTypedList writes a null list as -1, which createTypedArrayList
                        // turns back into null; otherwise it writes the size and then each element
                        // through that element's writeToParcel.
                        dest.writeTypedList(fileList);
                        dest.writeTypedList(optionList);
                        dest.writeStringList(underlineTextList);
                        dest.writeTypedList(materialList);
                        dest.writeString(dataAnalysisId);
                        // Encodes true as 1 and false as 0, matching the != 0 test in the
                        // constructor.
                        dest.writeByte((byte) (select_true ? 1 : 0));
                        dest.writeByte((byte) (selected ? 1 : 0));
                        dest.writeInt(showNumber);
                        dest.writeInt(true_position);
                        dest.writeString(isMultipleSelection);
                    }

                    public String getIsMultipleSelection() {
                        return isMultipleSelection;
                    }

                    /**
                     * Stores its argument in content; the parameter name title has no effect on
                     * which field is set.
                     */
                    public void setContent(String title) {
                        this.content = title;
                    }

                    /**
                     * Stores its argument in id, the sixth string in the parcel order.
                     */
                    public void setId(String id_) {
                        this.id = id_;
                    }


                    public void setTitle(String title_) {
                        this.title = title_;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getId() {
                        return id;
                    }

                    /**
                     * Returns the stored list reference, or null if none was set or parceled.
                     */
                    public List<FileListBeanX> getFileList() {
                        return fileList;
                    }

                    public void setFileList(List<FileListBeanX> fileList_) {
                        this.fileList = fileList_;
                    }

                    public List<OptionListBean> getOptionList() {
                        return optionList;
                    }

                    public void setOptionList(List<OptionListBean> optionList_) {
                        this.optionList = optionList_;
                    }

                    public List<String> getUnderlineTextList() {
                        return underlineTextList;
                    }

                    public void setUnderlineTextList(List<String> underlineTextList_) {
                        this.underlineTextList = underlineTextList_;
                    }

                    public List<MaterialListBean> getMaterialList() {
                        return materialList;
                    }

                    public void setMaterialList(List<MaterialListBean> materialList) {
                        this.materialList = materialList;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setParsingFileListId(String parsingFileListId) {
                        this.parsingFileListId = parsingFileListId;
                    }

                    public String getParsingFileListId() {
                        return parsingFileListId;
                    }


                    /**
                     * Parcelable id and path pair shared by topics and materials; it writes and
                     * reads its two strings in the same order, id_ first.
                     */
                    public static class FileListBeanX implements Parcelable {
                        public static final Creator<FileListBeanX> CREATOR = new Creator<FileListBeanX>() {
                            @Override
                            public FileListBeanX createFromParcel(Parcel in) {
                                // Calls the constructor, which reads id_ and then path_.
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

                        public String getPath_() {
                            return path_;
                        }

                        public void setId_(String id_) {
                            this.id_ = id_;
                        }

                        public void setPath_(String path_) {
                            this.path_ = path_;
                        }

                        private String id_;
                        private String path_;


                        /**
                         * Reads the two strings in the order writeToParcel wrote them; reversing
                         * one side only would swap id and path.
                         */
                        protected FileListBeanX(Parcel in) {
                            id_ = in.readString();
                            path_ = in.readString();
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
                     * One option of a topic, holding display fields and two booleans, selected and
                     * isClock, that travel in the Parcel as bytes.
                     */
                    public static class OptionListBean implements Parcelable {
                        /**
                         * Used by TopicListBean to rebuild optionList from the Parcel.
                         */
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

                        public String getAnswer() {
                            return answer;
                        }

                        public String getContent() {
                            return content;
                        }

                        public String getFileId() {
                            return fileId;
                        }

                        public int getOrder() {
                            return order;
                        }

                        public String getPath() {
                            return path;
                        }

                        public boolean isSelected() {
                            return selected;
                        }

                        public void setAnswer(String answer) {
                            this.answer = answer;
                        }

                        /**
                         * Returns the field isClock; the matching setter is setClock, not
                         * setIsClock.
                         */
                        public boolean isClock() {
                            return isClock;
                        }

                        public void setClock(boolean clock) {
                            isClock = clock;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }

                        public void setFileId(String fileId) {
                            this.fileId = fileId;
                        }

                        public void setOrder(int order) {
                            this.order = order;
                        }

                        public void setPath(String path) {
                            this.path = path;
                        }

                        public void setSelected(boolean selected) {
                            this.selected = selected;
                        }

                        /**
                         * Declared with answer first, but the parcel order puts content first;
                         * only the order in the constructor and writeToParcel matters, and those
                         * two agree.
                         */
                        private String answer;
                        private boolean isClock;

                        private String content;
                        private String fileId;
                        private int order;
                        private String path;
                        private boolean selected;

                        /**
                         * Reads seven values: content, answer, fileId, the int order, path, and
                         * then selected and isClock as bytes, where any nonzero byte reads as
                         * true.
                         */
                        protected OptionListBean(Parcel in) {
                            content = in.readString();
                            answer = in.readString();
                            fileId = in.readString();
                            order = in.readInt();
                            path = in.readString();
                            selected = in.readByte() != 0;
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
                            dest.writeByte((byte) (selected ? 1 : 0));
                            dest.writeByte((byte) (isClock ? 1 : 0));
                        }
                    }

                    /**
                     * Material attached to a topic. It holds its own FileListBeanX list and
                     * underline strings, so parceling a topic reaches two list levels deep through
                     * its materials.
                     */
                    public static class MaterialListBean implements Parcelable {
                        public String getContent_() {
                            return content_;
                        }

                        public List<FileListBeanX> getFileList() {
                            return fileList;
                        }

                        /**
                         * Returns the field id_, even though the accessor name has no trailing
                         * underscore.
                         */
                        public String getId() {
                            return id_;
                        }

                        public List<String> getUnderlineTextList() {
                            return underlineTextList;
                        }

                        public void setContent_(String content_) {
                            this.content_ = content_;
                        }

                        public void setFileList(List<FileListBeanX> fileList) {
                            this.fileList = fileList;
                        }

                        public void setId(String id_) {
                            this.id_ = id_;
                        }

                        public void setUnderlineTextList(List<String> underlineTextList) {
                            this.underlineTextList = underlineTextList;
                        }

                        /**
                         * Used by TopicListBean to rebuild materialList from the Parcel.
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

                        private String id_;
                        private String content_;
                        private List<FileListBeanX> fileList;
                        private List<String> underlineTextList;

                        /**
                         * Reads id_, then content_, then the file list through
                         * FileListBeanX.CREATOR, and last the string list.
                         */
                        protected MaterialListBean(Parcel in) {
                            id_ = in.readString();
                            content_ = in.readString();
                            fileList = in.createTypedArrayList(FileListBeanX.CREATOR);
                            // createStringArrayList returns null when the written list was null,
                            // so underlineTextList can be null after unparceling.
                            underlineTextList = in.createStringArrayList();
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(id_);
                            dest.writeString(content_);
                            dest.writeTypedList(fileList);
                            dest.writeStringList(underlineTextList);
                        }
                    }

                    /**
                     * Returns false until it is set or read from a Parcel as a nonzero byte.
                     */
                    public boolean isSelect_true() {
                        return select_true;
                    }

                    public void setSelect_true(boolean select_true) {
                        this.select_true = select_true;
                    }

                    /**
                     * Reads this topic's own selected flag, which is separate from the selected
                     * flag on each option.
                     */
                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }

                    /**
                     * Returns 0 unless it was set or parceled.
                     */
                    public int getShowNumber() {
                        return showNumber;
                    }

                    public void setShowNumber(int showNumber) {
                        this.showNumber = showNumber;
                    }
                }
            }
        }
    }
}
