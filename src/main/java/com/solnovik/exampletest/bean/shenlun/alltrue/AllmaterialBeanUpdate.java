/*
 * Holds a nested result as a tree. BaseResult plus a data field holds a DataBean with top-level
 * fields and a list of BigTopicListBean groups. Each group holds TopicListBean entries, each entry
 * holds MaterialListBean and RequireListBean lists, and each RequireListBean holds FileListBean
 * and JudgeBean lists, the JudgeBean lists holding OptionListBean entries. Three classes,
 * TopicListBean, MaterialListBean and FileListBean, implement Parcelable; each writes a fixed set
 * of its fields in a fixed order, and its Parcel constructor reads them back in that same order.
 * Fields left out of a parcel come back null after a round trip. The @SerializedName annotation
 * lets Gson bind the key break to a field that cannot be named break in Java.
 */
package com.solnovik.exampletest.bean.shenlun.alltrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Only data is added at this level; anything else at the root is whatever BaseResult declares.
 */
public class AllmaterialBeanUpdate extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Neither DataBean nor BigTopicListBean implements Parcelable, so only the topic level and
     * below can be written to a Parcel.
     */
    public static class DataBean {
        /**
         * Four fields here are primitives: area_id_, custom_number_ and duration_ are int and
         * create_time_ is long, so each reads 0 when never set rather than null.
         */
        private int area_id_;
        private long create_time_;
        private int custom_number_;
        private int duration_;
        private String describe_;
        private String id_;
        /**
         * exam_one_type_ is a single String, while its sibling exam_two_type_list_ is a List of
         * String.
         */
        private String exam_one_type_;
        private String schedule_short_;
        private String title_;
        private String year_;
        /**
         * announcementList and announcement_ are two separate wildcard lists with no link between
         * them, so setting one leaves the other untouched. Their element type is not declared, so
         * readers get Object elements and must check or cast them.
         */
        private List<?> announcementList;
        private List<?> announcement_;
        /**
         * This class neither sorts the groups nor consults BigTopicListBean.order, so list order
         * is whatever was stored.
         */
        private List<BigTopicListBean> bigTopicList;
        private List<String> exam_two_type_list_;

        public int getArea_id_() {
            return area_id_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public int getCustom_number_() {
            return custom_number_;
        }

        public int getDuration_() {
            return duration_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public String getId_() {
            return id_;
        }

        public String getExam_one_type_() {
            return exam_one_type_;
        }

        public String getSchedule_short_() {
            return schedule_short_;
        }

        public String getTitle_() {
            return title_;
        }

        public String getYear_() {
            return year_;
        }

        public List<?> getAnnouncementList() {
            return announcementList;
        }

        public List<?> getAnnouncement_() {
            return announcement_;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes groups
         * changes this bean.
         */
        public List<BigTopicListBean> getBigTopicList() {
            return bigTopicList;
        }

        public List<String> getExam_two_type_list_() {
            return exam_two_type_list_;
        }

        public void setArea_id_(int area_id_) {
            this.area_id_ = area_id_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setCustom_number_(int custom_number_) {
            this.custom_number_ = custom_number_;
        }

        public void setDuration_(int duration_) {
            this.duration_ = duration_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setExam_one_type_(String exam_one_type_) {
            this.exam_one_type_ = exam_one_type_;
        }

        public void setSchedule_short_(String schedule_short_) {
            this.schedule_short_ = schedule_short_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public void setYear_(String year_) {
            this.year_ = year_;
        }

        public void setAnnouncementList(List<?> announcementList) {
            this.announcementList = announcementList;
        }

        public void setAnnouncement_(List<?> announcement_) {
            this.announcement_ = announcement_;
        }

        /**
         * Stores the reference as given; after a null argument, getBigTopicList returns null.
         */
        public void setBigTopicList(List<BigTopicListBean> bigTopicList) {
            this.bigTopicList = bigTopicList;
        }

        public void setExam_two_type_list_(List<String> exam_two_type_list_) {
            this.exam_two_type_list_ = exam_two_type_list_;
        }

        /**
         * Groups TopicListBean entries under an id, a title and an int order; it is not
         * Parcelable, so its own fields never enter a Parcel.
         */
        public static class BigTopicListBean {
            private String id;
            /**
             * A plain int with no bounds check; unset it reads 0, so two groups that were never
             * given an order both read 0.
             */
            private int order;
            private String title;
            private List<TopicListBean> topicList;

            public String getId() {
                return id;
            }

            public int getOrder() {
                return order;
            }

            public String getTitle() {
                return title;
            }

            public List<TopicListBean> getTopicList() {
                return topicList;
            }

            public void setId(String id) {
                this.id = id;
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

            /**
             * The highest Parcelable level of the tree. Its write and read paths must mirror each
             * other: a field added to writeToParcel must be read at the same position in the
             * Parcel constructor, or every later read shifts and picks up the wrong value.
             */
            public static class TopicListBean implements Parcelable {
                private String id;
                private String serialNumber;
                private List<MaterialListBean> materialList;

                /**
                 * Set only through setRequireList or by deserialization; after a Parcel round trip
                 * it is null, so code reading requirements from a parcelled topic finds none.
                 */
                private List<RequireListBean> requireList;

                // requireList is not parcelled; only serialNumber, id and materialList are
                protected TopicListBean(Parcel in) {
                    // Reads in the order writeToParcel writes: serialNumber, then id, then the
                    // material list. Swapping the first two reads would put the id into
                    // serialNumber and the reverse with no error, since both are strings.
                    serialNumber = in.readString();
                    id = in.readString();
                    // createTypedArrayList reads a count, then builds each element through
                    // MaterialListBean.CREATOR; a list written as null comes back null, and an
                    // empty list comes back empty.
                    materialList = in.createTypedArrayList(MaterialListBean.CREATOR);
                }

                /**
                 * Must be a public static field named exactly CREATOR, because Android finds it by
                 * that name when it rebuilds the object from a Parcel.
                 */
                public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
                    @Override
                    public TopicListBean createFromParcel(Parcel in) {
                        return new TopicListBean(in);
                    }

                    // Only allocates an array of the given size filled with nulls;
                    // createFromParcel supplies the elements.
                    @Override
                    public TopicListBean[] newArray(int size) {
                        return new TopicListBean[size];
                    }
                };

                public String getId() {
                    return id;
                }

                /**
                 * Returns the same list that writeToParcel later sends, so edits made before
                 * parcelling are carried along.
                 */
                public List<MaterialListBean> getMaterialList() {
                    return materialList;
                }

                public List<RequireListBean> getRequireList() {
                    return requireList;
                }

                public String getSerialNumber() {
                    return serialNumber;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMaterialList(List<MaterialListBean> materialList) {
                    this.materialList = materialList;
                }

                public void setRequireList(List<RequireListBean> requireList) {
                    this.requireList = requireList;
                }

                public void setSerialNumber(String serialNumber) {
                    this.serialNumber = serialNumber;
                }

                /**
                 * Returns 0 because no field holds a file descriptor, the one flag
                 * describeContents can report.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // flags is not used; writeTypedList writes the list size, then sends each
                    // material through its own writeToParcel.
                    dest.writeString(serialNumber);
                    dest.writeString(id);
                    dest.writeTypedList(materialList);
                }

                /**
                 * Parcelled whole except for underlineTextList. Its four String fields go out as
                 * id_, content_, underline_text_list_ and serial_number_ and come back in that
                 * order, while the wildcard list is dropped and reads null after a round trip.
                 */
                public static class MaterialListBean implements Parcelable{

                    private String content_;
                    private String id_;
                    private String serial_number_;
                    /**
                     * underline_text_list_ is a String and underlineTextList is a wildcard List;
                     * they are separate fields, and setting one leaves the other unchanged.
                     */
                    private String underline_text_list_;
                    private List<?> underlineTextList;

                    /**
                     * Declaring only this constructor removes Java's implicit no-argument one, as
                     * in TopicListBean and FileListBean, so plain code cannot call new
                     * MaterialListBean().
                     */
                    protected MaterialListBean(Parcel in) {
                        id_ = in.readString();
                        content_ = in.readString();
                        underline_text_list_ = in.readString();
                        serial_number_ = in.readString();
                    }

                    /**
                     * Paired with the Parcel constructor; TopicListBean's createTypedArrayList
                     * call depends on this field to rebuild each material.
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

                    public String getContent_() {
                        return content_;
                    }

                    public String getId_() {
                        return id_;
                    }

                    public String getSerial_number_() {
                        return serial_number_;
                    }

                    public List<?> getUnderlineTextList() {
                        return underlineTextList;
                    }

                    public String getUnderline_text_list_() {
                        return underline_text_list_;
                    }

                    public void setContent_(String content_) {
                        this.content_ = content_;
                    }

                    public void setId_(String id_) {
                        this.id_ = id_;
                    }

                    public void setSerial_number_(String serial_number_) {
                        this.serial_number_ = serial_number_;
                    }

                    /**
                     * Kept only in memory, because writeToParcel does not write this field.
                     */
                    public void setUnderlineTextList(List<?> underlineTextList) {
                        this.underlineTextList = underlineTextList;
                    }

                    public void setUnderline_text_list_(String underline_text_list_) {
                        this.underline_text_list_ = underline_text_list_;
                    }

                    /**
                     * 0, since none of the parcelled fields is a file descriptor.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // This order must mirror the Parcel constructor; if serial_number_ were
                        // written before id_, a round trip would swap the two strings without any
                        // error.
                        dest.writeString(id_);
                        dest.writeString(content_);
                        dest.writeString(underline_text_list_);
                        dest.writeString(serial_number_);
                    }
                }


                /**
                 * Not Parcelable, so a Parcel's typed-list methods cannot carry it, although its
                 * FileListBean children are Parcelable on their own.
                 */
                public static class RequireListBean {
                    /**
                     * Gson binds the key break to breakX because break is a reserved word and
                     * cannot be a field name; renaming breakX keeps the mapping only while this
                     * annotation stays.
                     */
                    @SerializedName("break")
                    private String breakX;
                    private String choiceIdList;
                    private String essayId;
                    /**
                     * recommendTitleList_ is a String and recommendTitleList is a wildcard List; a
                     * trailing underscore is the only difference between their names, so check
                     * which getter is called.
                     */
                    private String recommendTitleList_;
                    private String requireId;
                    private String review;
                    /**
                     * An int, so a missing sorting reads 0; nothing in this class orders
                     * requirements by it.
                     */
                    private int sorting;
                    private String title;
                    /**
                     * The wildcard lists here have no declared element type, so each element reads
                     * as Object; when Gson fills them, JSON objects become maps and JSON numbers
                     * become Double.
                     */
                    private List<?> analysis;
                    private List<?> analysisAnswer;
                    private List<?> conclusion;
                    private List<?> conclusionAnswer;
                    private List<?> countermeasures;
                    private List<?> countermeasuresAnswer;
                    /**
                     * fileList and judge are the only lists of beans in this class; contentList
                     * and parsingList hold Strings, and the rest are wildcard lists.
                     */
                    private List<FileListBean> fileList;
                    private List<?> introduction;
                    private List<?> introductionAnswer;
                    private List<JudgeBean> judge;
                    private List<?> recommendTitleList;
                    private List<?> undertake;
                    private List<?> undertakeAnswer;
                    private List<?> writingChoiceList;
                    private List<String> contentList;
                    private List<String> parsingList;

                    public List<?> getAnalysis() {
                        return analysis;
                    }

                    public List<?> getAnalysisAnswer() {
                        return analysisAnswer;
                    }

                    public String getBreakX() {
                        return breakX;
                    }

                    public String getChoiceIdList() {
                        return choiceIdList;
                    }

                    public List<?> getConclusion() {
                        return conclusion;
                    }

                    public List<?> getConclusionAnswer() {
                        return conclusionAnswer;
                    }

                    public List<String> getContentList() {
                        return contentList;
                    }

                    public List<?> getCountermeasures() {
                        return countermeasures;
                    }

                    public List<?> getCountermeasuresAnswer() {
                        return countermeasuresAnswer;
                    }

                    public String getEssayId() {
                        return essayId;
                    }

                    public List<FileListBean> getFileList() {
                        return fileList;
                    }

                    public List<?> getIntroduction() {
                        return introduction;
                    }

                    public List<?> getIntroductionAnswer() {
                        return introductionAnswer;
                    }

                    public List<JudgeBean> getJudge() {
                        return judge;
                    }

                    public List<String> getParsingList() {
                        return parsingList;
                    }

                    public List<?> getRecommendTitleList() {
                        return recommendTitleList;
                    }

                    public String getRecommendTitleList_() {
                        return recommendTitleList_;
                    }

                    public String getRequireId() {
                        return requireId;
                    }

                    public String getReview() {
                        return review;
                    }

                    public int getSorting() {
                        return sorting;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public List<?> getUndertake() {
                        return undertake;
                    }

                    public List<?> getUndertakeAnswer() {
                        return undertakeAnswer;
                    }

                    public List<?> getWritingChoiceList() {
                        return writingChoiceList;
                    }

                    public void setAnalysis(List<?> analysis) {
                        this.analysis = analysis;
                    }

                    public void setAnalysisAnswer(List<?> analysisAnswer) {
                        this.analysisAnswer = analysisAnswer;
                    }

                    public void setBreakX(String breakX) {
                        this.breakX = breakX;
                    }

                    public void setChoiceIdList(String choiceIdList) {
                        this.choiceIdList = choiceIdList;
                    }

                    public void setConclusion(List<?> conclusion) {
                        this.conclusion = conclusion;
                    }

                    public void setConclusionAnswer(List<?> conclusionAnswer) {
                        this.conclusionAnswer = conclusionAnswer;
                    }

                    public void setContentList(List<String> contentList) {
                        this.contentList = contentList;
                    }

                    public void setCountermeasures(List<?> countermeasures) {
                        this.countermeasures = countermeasures;
                    }

                    public void setCountermeasuresAnswer(List<?> countermeasuresAnswer) {
                        this.countermeasuresAnswer = countermeasuresAnswer;
                    }

                    public void setEssayId(String essayId) {
                        this.essayId = essayId;
                    }

                    public void setFileList(List<FileListBean> fileList) {
                        this.fileList = fileList;
                    }

                    public void setIntroduction(List<?> introduction) {
                        this.introduction = introduction;
                    }

                    public void setIntroductionAnswer(List<?> introductionAnswer) {
                        this.introductionAnswer = introductionAnswer;
                    }

                    public void setJudge(List<JudgeBean> judge) {
                        this.judge = judge;
                    }

                    public void setParsingList(List<String> parsingList) {
                        this.parsingList = parsingList;
                    }

                    public void setRecommendTitleList(List<?> recommendTitleList) {
                        this.recommendTitleList = recommendTitleList;
                    }

                    public void setRecommendTitleList_(String recommendTitleList_) {
                        this.recommendTitleList_ = recommendTitleList_;
                    }

                    public void setRequireId(String requireId) {
                        this.requireId = requireId;
                    }

                    public void setReview(String review) {
                        this.review = review;
                    }

                    public void setSorting(int sorting) {
                        this.sorting = sorting;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setUndertake(List<?> undertake) {
                        this.undertake = undertake;
                    }

                    public void setUndertakeAnswer(List<?> undertakeAnswer) {
                        this.undertakeAnswer = undertakeAnswer;
                    }

                    public void setWritingChoiceList(List<?> writingChoiceList) {
                        this.writingChoiceList = writingChoiceList;
                    }

                    /**
                     * Parcels all three of its fields in the order path, id, path_. Because path
                     * and path_ are distinct strings, reading them in a different order would
                     * exchange them silently.
                     */
                    public static class FileListBean implements Parcelable {
                        private String id;
                        /**
                         * path and path_ are separate fields with separate accessors, and nothing
                         * here keeps them equal.
                         */
                        private String path;
                        private String path_;

                        protected FileListBean(Parcel in) {
                            // Reads path first to match writeToParcel, which also starts with path
                            // rather than id.
                            path = in.readString();
                            id = in.readString();
                            path_ = in.readString();
                        }

                        public static final Creator<FileListBean> CREATOR = new Creator<FileListBean>() {
                            @Override
                            public FileListBean createFromParcel(Parcel in) {
                                return new FileListBean(in);
                            }

                            @Override
                            public FileListBean[] newArray(int size) {
                                return new FileListBean[size];
                            }
                        };

                        public String getId() {
                            return id;
                        }

                        public String getPath() {
                            return path;
                        }

                        public String getPath_() {
                            return path_;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public void setPath(String path) {
                            this.path = path;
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
                            dest.writeString(path);
                            dest.writeString(id);
                            dest.writeString(path_);
                        }
                    }

                    /**
                     * Pairs a choiceId, a title and a parsing text with a list of OptionListBean
                     * entries; like RequireListBean, it is not Parcelable.
                     */
                    public static class JudgeBean {
                        private String choiceId;
                        /**
                         * A String, not a boolean, so any test of it compares text; this class
                         * does not interpret the value.
                         */
                        private String isMultipleSelection;
                        private String parsing;
                        private String title;
                        private List<OptionListBean> optionList;

                        public String getChoiceId() {
                            return choiceId;
                        }

                        public String getIsMultipleSelection() {
                            return isMultipleSelection;
                        }

                        public String getParsing() {
                            return parsing;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public List<OptionListBean> getOptionList() {
                            return optionList;
                        }

                        public void setChoiceId(String choiceId) {
                            this.choiceId = choiceId;
                        }

                        public void setIsMultipleSelection(String isMultipleSelection) {
                            this.isMultipleSelection = isMultipleSelection;
                        }

                        public void setParsing(String parsing) {
                            this.parsing = parsing;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public void setOptionList(List<OptionListBean> optionList) {
                            this.optionList = optionList;
                        }

                        /**
                         * Carries answer, content, fileId, path and an int order; nothing here
                         * sorts options by order or checks that fileId and path agree.
                         */
                        public static class OptionListBean {
                            private String answer;
                            private String content;
                            private String fileId;
                            /**
                             * An unset order reads 0, like the other int fields in this file.
                             */
                            private int order;
                            private String path;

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

                            public void setAnswer(String answer) {
                                this.answer = answer;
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
                        }
                    }
                }
            }
        }
    }
}
