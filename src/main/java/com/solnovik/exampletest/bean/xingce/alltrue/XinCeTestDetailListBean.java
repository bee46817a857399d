package com.solnovik.exampletest.bean.xingce.alltrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Gson response for one test's detail; data holds the paper header and its big topics. Only
 * BigTopicListBean and the types nested in it are Parcelable, so DataBean itself cannot be put
 * into a Bundle or Intent as it stands.
 */
public class XinCeTestDetailListBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String describe_;
        private String duration;
        private String title_;
        private String exam_one_type_;
        private String module_name;
        /**
         * number and processing are primitives, so they stay 0 when their keys are absent from the
         * JSON.
         */
        private int number;
        private int processing;
        private String record_id;
        private String id_;
        private List<BigTopicListBean> bigTopicList;

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getExam_one_type_() {
            return exam_one_type_;
        }

        public void setExam_one_type_(String exam_one_type_) {
            this.exam_one_type_ = exam_one_type_;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getProcessing() {
            return processing;
        }

        public void setProcessing(int processing) {
            this.processing = processing;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public List<BigTopicListBean> getBigTopicList() {
            return bigTopicList;
        }

        public void setBigTopicList(List<BigTopicListBean> bigTopicList) {
            this.bigTopicList = bigTopicList;
        }

        /**
         * One section of the paper with its questions. writeToParcel and the Parcel constructor
         * define the wire order together, so any field added here must go in at the same position
         * in both.
         */
        public static class BigTopicListBean implements Parcelable{

            private String content_;
            private int order;
            private String bigTopicId;
            private String title;
            private String examThreeType;
            private List<TopicListBean> topicList;


            public BigTopicListBean() {
            }

            /**
             * Only topicList is set here; the strings stay null and order stays 0.
             */
            public BigTopicListBean(List<TopicListBean> topicList) {
                this.topicList = topicList;
            }

            /**
             * Reads in exactly the order writeToParcel writes: title, examThreeType, content_,
             * bigTopicId, order, topicList. A mismatch shifts every later read, which either
             * corrupts values or throws.
             */
            protected BigTopicListBean(Parcel in) {
                title = in.readString();
                examThreeType = in.readString();
                content_ = in.readString();
                bigTopicId = in.readString();
                order = in.readInt();
                // A null topicList is written as a -1 count and comes back as null, not as an
                // empty list, so readers still need a null check.
                topicList = in.createTypedArrayList(TopicListBean.CREATOR);
            }

            public static final Creator<BigTopicListBean> CREATOR = new Creator<BigTopicListBean>() {
                @Override
                public BigTopicListBean createFromParcel(Parcel in) {
                    return new BigTopicListBean(in);
                }

                @Override
                public BigTopicListBean[] newArray(int size) {
                    return new BigTopicListBean[size];
                }
            };

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public String getBigTopicId() {
                return bigTopicId;
            }

            public void setBigTopicId(String bigTopicId) {
                this.bigTopicId = bigTopicId;
            }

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

            public List<TopicListBean> getTopicList() {
                return topicList;
            }

            public void setTopicList(List<TopicListBean> topicList) {
                this.topicList = topicList;
            }

            @Override
            public int describeContents() {
                // 0 means none of these beans puts file descriptors into the Parcel; the other
                // describeContents methods follow the same rule.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(examThreeType);
                dest.writeString(content_);
                dest.writeString(bigTopicId);
                dest.writeInt(order);
                // Each TopicListBean writes itself, and its own option and material lists, so the
                // whole subtree is copied into the Parcel.
                dest.writeTypedList(topicList);
            }

            /**
             * One question. Besides the server fields, it carries answering state (selectAnswer,
             * selected, true_position, select_true). That state is parcelled too, so a topic
             * passed through a Parcel keeps the user's answer.
             */
            public static class TopicListBean  implements Parcelable, MultiItemEntity {

                private String title;
                private String id;
                private List<MaterialListBean> materialList;
                private String content;
                private String dataAnalysisId;
                private List<OptionListBean> optionList;
                private List<String> underlineTextList;
                private List<String> path_;
                private int showNumber;
                private String selectAnswer;//用户选择的,或者另存的答案
                private boolean selected;//用户是否选择了
                private int true_position;//正确选项所在的位置
                private boolean select_true;//用户选择对与否
                private String isMultipleSelection;
                private List<MaterialListBean.FileList> fileList;

                public String getIsMultipleSelection() {
                    return isMultipleSelection;
                }

                public List<MaterialListBean.FileList> getFileList() {
                    return fileList;
                }

                public boolean isSelect_true() {
                    return select_true;
                }

                public void setSelect_true(boolean select_true) {
                    this.select_true = select_true;
                }

                /**
                 * Always 0, so a multi-item adapter maps every topic to the same view type.
                 * Returning other values needs a layout registered for each of them.
                 */
                @Override
                public int getItemType() {
                    return 0;
                }

                /**
                 * Sets only content; every list stays null until assigned.
                 */
                public TopicListBean(String content) {
                    this.content = content;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }


                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getDataAnalysisId() {
                    return dataAnalysisId;
                }

                public String getSelectAnswer() {
                    return selectAnswer;
                }

                public void setSelectAnswer(String selectAnswer) {
                    this.selectAnswer = selectAnswer;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public int getTrue_position() {
                    return true_position;
                }

                public void setTrue_position(int true_position) {
                    this.true_position = true_position;
                }

                public void setDataAnalysisId(String dataAnalysisId) {
                    this.dataAnalysisId = dataAnalysisId;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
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

                public List<String> getUnderlineTextList() {
                    return underlineTextList;
                }

                public void setUnderlineTextList(List<String> underlineTextList) {
                    this.underlineTextList = underlineTextList;
                }

                public List<String> getPath_() {
                    return path_;
                }

                public void setPath_(List<String> path_) {
                    this.path_ = path_;
                }

                public int getShowNumber() {
                    return showNumber;
                }

                public void setShowNumber(int showNumber) {
                    this.showNumber = showNumber;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(title);
                    dest.writeString(content);
                    dest.writeString(id);
                    dest.writeTypedList(optionList);
                    dest.writeTypedList(materialList);
                    dest.writeStringList(underlineTextList);
                    dest.writeString(dataAnalysisId);
                    dest.writeStringList(path_);
                    dest.writeString(selectAnswer);
                    // Booleans travel as one byte, 1 or 0. The reader treats any nonzero byte as
                    // true.
                    dest.writeByte((byte) (selected ? 1 : 0));
                    dest.writeInt(showNumber);
                    dest.writeInt(true_position);
                    dest.writeByte((byte) (select_true ? 1 : 0));
                    dest.writeString(isMultipleSelection);
                    dest.writeTypedList(fileList);
                }

                public TopicListBean() {
                }

                /**
                 * Must mirror writeToParcel field for field. showNumber and true_position are both
                 * ints, so swapping them would go unnoticed and silently exchange their values.
                 */
                protected TopicListBean(Parcel in) {
                    title = in.readString();
                    content = in.readString();
                    id = in.readString();
                    // Null option or material lists round-trip as null, the same as in
                    // BigTopicListBean.
                    optionList = in.createTypedArrayList(OptionListBean.CREATOR);
                    materialList = in.createTypedArrayList(MaterialListBean.CREATOR);
                    underlineTextList = in.createStringArrayList();
                    dataAnalysisId = in.readString();
                    path_ = in.createStringArrayList();
                    selectAnswer = in.readString();
                    selected = in.readByte() != 0;
                    showNumber=in.readInt();
                    true_position = in.readInt();
                    select_true = in.readByte() != 0;
                    isMultipleSelection = in.readString();
                    fileList = in.createTypedArrayList(MaterialListBean.FileList.CREATOR);
                }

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
                 * Material attached to a question: its text, files and underline data. The Parcel
                 * order is id, content, fileList, underlineTextList, path_ on both sides.
                 */
                public static class MaterialListBean implements Parcelable {

                    private String id;
                    //解析时接收content，也接受content_
                    @SerializedName(value = "content", alternate = {"content_"})
                    private String content;
                    //文件列表
                    private List<FileList> fileList;
                    private List<String> underlineTextList;
                    private List<String> path_;

                    protected MaterialListBean(Parcel in) {
                        id = in.readString();
                        content = in.readString();
                        fileList = in.createTypedArrayList(FileList.CREATOR);
                        underlineTextList = in.createStringArrayList();
                        path_ = in.createStringArrayList();
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }


                    /**
                     * The accessors are named content_, but the field is content. Gson writes it
                     * under "content" and also reads "content_"; if both keys appear, the one
                     * later in the JSON wins.
                     */
                    public String getContent_() {
                        return content;
                    }

                    public void setContent_(String content_) {
                        this.content = content_;
                    }

                    public List<FileList> getFileList() {
                        return fileList;
                    }

                    public void setFileList(List<FileList> fileList) {
                        this.fileList = fileList;
                    }

                    public List<String> getUnderlineTextList() {
                        return underlineTextList;
                    }

                    public void setUnderlineTextList(List<String> underlineTextList) {
                        this.underlineTextList = underlineTextList;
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
                        dest.writeString(id);
                        dest.writeString(content);
                        dest.writeTypedList(fileList);
                        dest.writeStringList(underlineTextList);
                        dest.writeStringList(path_);
                    }

                    public MaterialListBean() {
                    }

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

                    /**
                     * One attached file as two strings. The Parcel order is id_, then path_.
                     */
                    public static class FileList implements Parcelable {

                        private String id_;
                        private String path_;

                        protected FileList(Parcel in) {
                            id_ = in.readString();
                            path_ = in.readString();
                        }

                        public static final Creator<FileList> CREATOR = new Creator<FileList>() {
                            @Override
                            public FileList createFromParcel(Parcel in) {
                                return new FileList(in);
                            }

                            @Override
                            public FileList[] newArray(int size) {
                                return new FileList[size];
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
                }

                /**
                 * One answer choice. Each annotated field accepts its key with or without the
                 * trailing underscore and is written back under the underscored name. isClock and
                 * selected hold tap and selection state and are parcelled with the rest.
                 */
                public static class OptionListBean implements Parcelable {
                    //解析时接收content_，也接受content
                    @SerializedName(value = "content_", alternate = {"content"})
                    private String content_;
                    @SerializedName(value = "answer_", alternate = {"answer"})
                    private String answer_;
                    /**
                     * Stays 0 when neither "order_" nor "order" is present.
                     */
                    @SerializedName(value = "order_", alternate = {"order"})
                    private int order_;
                    @SerializedName(value = "path_", alternate = {"path"})
                    private String path_;
                    //是否点击
                    private boolean isClock;
                    //是否选中
                    private boolean selected;

                    public boolean isClock() {
                        return isClock;
                    }

                    public void setClock(boolean clock) {
                        isClock = clock;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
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
                        dest.writeString(content_);
                        dest.writeString(answer_);
                        dest.writeInt(order_);
                        dest.writeString(path_);
                        // selected is written before isClock, matching the reads. Both are single
                        // bytes, so swapping one side would silently exchange the two flags rather
                        // than fail.
                        dest.writeByte((byte) (selected ? 1 : 0));
                        dest.writeByte((byte) (isClock ? 1 : 0));
                    }

                    public OptionListBean() {
                    }

                    /**
                     * Reads content_, answer_, order_, path_, selected, isClock, the same sequence
                     * writeToParcel uses.
                     */
                    protected OptionListBean(Parcel in) {
                        content_ = in.readString();
                        answer_ = in.readString();
                        order_ = in.readInt();
                        path_ = in.readString();
                        selected = in.readByte() != 0;
                        isClock =  in.readByte() != 0;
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
                }
            }
        }
    }
}
