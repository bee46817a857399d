/*
 * Models the detail response for one test paper. A DataBean holds the paper's metadata and a
 * bigTopicList of groups. Each group (BigTopicListBean) holds TopicListBean question items, and
 * each item has its own file, option, material and parsing-file lists. Every class from
 * BigTopicListBean down implements Parcelable and writes all of its fields, so a group or a single
 * question can pass through an Android Parcel with its per-item ints and flags. Each Parcel
 * constructor reads fields in exactly the order its writeToParcel writes them. The outer class and
 * DataBean are plain holders and are not parcelable.
 */
package com.solnovik.exampletest.xingce.alltrue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds a single DataBean payload to whatever fields BaseResult already carries.
 */
public class XinCeTestDetailListBean extends BaseResult {

     /**
      * Stays null until setData is called; getData returns it without any check, so callers must
      * handle null.
      */
     private DataBean data;

     public DataBean getData() {
          return data;
     }

     public void setData(DataBean data) {
          this.data = data;
     }

     /**
      * Holds the paper-level fields plus the grouped questions. It does not implement Parcelable,
      * so only the BigTopicListBean entries inside it can be put into a Parcel.
      */
     public static class DataBean {

     private String id_;
     private String year_;
     private int duration_;
     private int area_id_;
     private long create_time_;
     private String describe_;
     private String exam_one_type_;
     private String title_;
     /**
      * Element strings are stored as given; nothing in this class parses or validates them.
      */
     private List<String> exam_two_type_list_;
     /**
      * The element type is unspecified, so anything read from this list comes back as Object and
      * callers must cast it.
      */
     private List<?> fileList;
     /**
      * Also a wildcard list with unspecified elements, held and returned unchanged.
      */
     private List<?> announcement_;
     private String module_name;
     /**
      * Each entry is a group that carries its own topicList; the order of this list is whatever
      * the setter was given.
      */
     private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList;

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

     public List<?> getFileList() {
          return fileList;
     }

     public void setFileList(List<?> fileList) {
          this.fileList = fileList;
     }

     public List<?> getAnnouncement_() {
          return announcement_;
     }

     public void setAnnouncement_(List<?> announcement_) {
          this.announcement_ = announcement_;
     }

     public List<XinCeTestDetailListBean.DataBean.BigTopicListBean> getBigTopicList() {
          return bigTopicList;
     }

     public void setBigTopicList(List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList) {
          this.bigTopicList = bigTopicList;
     }

     public String getModule_name() {
          return module_name;
     }

     public void setModule_name(String module_name) {
          this.module_name = module_name;
     }

     /**
      * A group of questions with a title, a type string, content, an id and an int order. Its
      * Parcel form writes the five scalar fields first and the question list last.
      */
     public static class BigTopicListBean implements Parcelable {

          private String title;
          private String examThreeType;
          private String content_;
          private String bigTopicId;
          private int order;
          private List<TopicListBean> topicList;
          /**
           * Sets only topicList. Title, examThreeType, content_ and bigTopicId stay null and order
           * stays 0 until their setters run. No no-arg constructor is declared.
           */
          public BigTopicListBean(List<TopicListBean> topicList) {
               this.topicList=topicList;
          }
          /**
           * Reads four strings, then the int, then the typed list, mirroring writeToParcel.
           * Adding, removing or swapping a field on only one side shifts every later read and
           * corrupts the rest of the object.
           */
          protected BigTopicListBean(Parcel in) {
               title = in.readString();
               examThreeType = in.readString();
               content_ = in.readString();
               bigTopicId = in.readString();
               order = in.readInt();
               // Each element is rebuilt through TopicListBean's own Parcel constructor. A null
               // list written by writeTypedList comes back as null, and an empty list comes back
               // as an empty list.
               topicList = in.createTypedArrayList(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.CREATOR);
          }

          @Override
          public void writeToParcel(Parcel parcel, int i) {
               parcel.writeString(title);
               parcel.writeString(examThreeType);
               parcel.writeString(content_);
               parcel.writeString(bigTopicId);
               parcel.writeInt(order);
               // Delegates to each TopicListBean.writeToParcel in list order, so the nested
               // layouts must stay in step too.
               parcel.writeTypedList(topicList);
          }


          /**
           * Parcelable requires a public static final field with exactly this name. The Android
           * framework looks it up to rebuild instances and arrays when unparcelling.
           */
          public static final Creator<XinCeTestDetailListBean.DataBean.BigTopicListBean> CREATOR = new Creator<XinCeTestDetailListBean.DataBean.BigTopicListBean>() {
               @Override
               public XinCeTestDetailListBean.DataBean.BigTopicListBean createFromParcel(Parcel in) {
                    return new XinCeTestDetailListBean.DataBean.BigTopicListBean(in);
               }

               @Override
               public XinCeTestDetailListBean.DataBean.BigTopicListBean[] newArray(int size) {
                    return new XinCeTestDetailListBean.DataBean.BigTopicListBean[size];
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

          public List<TopicListBean> getTopicList() {
               return topicList;
          }

          public void setTopicList(List<TopicListBean> topicList) {
               this.topicList = topicList;
          }

          /**
           * Returning 0 declares that no file descriptors are written into the Parcel.
           */
          @Override
          public int describeContents() {
               return 0;
          }

          /**
           * One question item. It implements Parcelable so it can be parcelled alone or inside its
           * group, and MultiItemEntity so a multi-type list adapter from the com.chad.library
           * adapter library can ask it for a view type.
           */
          public static class TopicListBean implements Parcelable,MultiItemEntity {
               /**
                * Kept as a String rather than a boolean; nothing in this class interprets its
                * value.
                */
               private String isMultipleSelection;
               private String title;
               private String dictId;
               private String serialNumber;
               private String content;
               private String id;
               private String exam_id_;
               private List<FileListBean> fileList;
               private List<OptionListBean> optionList;
               private List<MaterialListBean> materialList;
               /**
                * These four per-item values are not set by any constructor except the Parcel one.
                * They default to false, 0, 0 and false, and are parcelled after all lists, so they
                * survive a round trip.
                */
               private boolean selected;
               private int showNumber;
               private int true_position;
               private boolean select_true;

               //解析时需要的集合
               private List<ParsingFileList> parsingFileListList;
               /**
                * Parcelled with writeStringList after parsingFileListList, just before the
                * selected byte.
                */
               private List<String>  underlineTextList;

               /**
                * Sets only content; every list stays null and every other field keeps its default.
                */
               public TopicListBean(String content) {
                    this.content = content;
               }
               /**
                * Leaves every field at its Java default: null references, 0 ints, false booleans.
                */
               public TopicListBean() {
               }
               /**
                * Layout is seven strings, four typed lists, one string list, a byte, two ints and
                * a final byte. It must match writeToParcel field for field, because Parcel values
                * carry no names and are read purely by position.
                */
               protected TopicListBean(Parcel in) {
                    isMultipleSelection = in.readString();
                    title = in.readString();
                    dictId = in.readString();
                    serialNumber = in.readString();
                    content = in.readString();
                    id = in.readString();
                    exam_id_ = in.readString();
                    // Inside TopicListBean the simple name FileListBean resolves to
                    // TopicListBean.FileListBean, not to the deeper MaterialListBean.FileListBean,
                    // so this reads question files with the outer class's creator.
                    fileList = in.createTypedArrayList(FileListBean.CREATOR);
                    optionList = in.createTypedArrayList(OptionListBean.CREATOR);
                    materialList = in.createTypedArrayList(MaterialListBean.CREATOR);
                    parsingFileListList = in.createTypedArrayList(ParsingFileList.CREATOR);
                    underlineTextList = in.createStringArrayList();
                    // Booleans travel as a single byte; any nonzero byte reads back as true,
                    // matching the 1 or 0 the writer emits.
                    selected = in.readByte() != 0;
                    showNumber = in.readInt();
                    true_position = in.readInt();
                    select_true = in.readByte() != 0;
               }

               @Override
               public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(isMultipleSelection);
                    dest.writeString(title);
                    dest.writeString(dictId);
                    dest.writeString(serialNumber);
                    dest.writeString(content);
                    dest.writeString(id);
                    dest.writeString(exam_id_);
                    dest.writeTypedList(fileList);
                    dest.writeTypedList(optionList);
                    dest.writeTypedList(materialList);
                    dest.writeTypedList(parsingFileListList);
                    dest.writeStringList(underlineTextList);
                    // Written as 1 for true and 0 for false so the reader's nonzero test restores
                    // the same value.
                    dest.writeByte((byte) (selected ? 1 : 0));
                    dest.writeInt(showNumber);
                    dest.writeInt(true_position);
                    dest.writeByte((byte) (select_true ? 1 : 0));
               }
               @Override
               public int describeContents() {
                    return 0;
               }

               /**
                * The Parcel constructor is protected, so code outside the package and its
                * subclasses rebuilds items only through this creator.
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

               public List<ParsingFileList> getParsingFileListList() {
                    return parsingFileListList;
               }

               public void setParsingFileListList(List<ParsingFileList> parsingFileListList) {
                    this.parsingFileListList = parsingFileListList;
               }

               public List<String> getUnderlineTextList() {
                    return underlineTextList;
               }

               public void setUnderlineTextList(List<String> underlineTextList) {
                    this.underlineTextList = underlineTextList;
               }

               /**
                * Every topic reports type 0, so a multi-type adapter maps all of these items to
                * whatever layout is registered under type 0.
                */
               @Override
               public int getItemType() {
                    return 0;
               }

               /**
                * An id and path pair used by parsingFileListList. It has the same two-string
                * Parcel layout as both FileListBean classes but is a distinct type, so their lists
                * are not interchangeable.
                */
               public static class ParsingFileList implements Parcelable {
                    private String id_;
                    private String path_;

                    /**
                     * Stores both values as given; null is accepted for either.
                     */
                    public ParsingFileList(String id_, String path_) {
                         this.id_ = id_;
                         this.path_ = path_;
                    }

                    public ParsingFileList() {
                         super();
                    }

                    /**
                     * Reads id_ then path_, the same order writeToParcel writes them.
                     */
                    protected ParsingFileList(Parcel in) {
                         id_ = in.readString();
                         path_ = in.readString();
                    }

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

               public String getContent() {
                    return content;
               }

               public void setContent(String content) {
                    this.content = content;
               }

               public String getId() {
                    return id;
               }

               public void setId(String id) {
                    this.id = id;
               }

               public List<FileListBean> getFileList() {
                    return fileList;
               }

               public void setFileList(List<FileListBean> fileList) {
                    this.fileList = fileList;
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

               public boolean isSelect_true() {
                    return select_true;
               }

               public void setSelect_true(boolean select_true) {
                    this.select_true = select_true;
               }

               public String getExam_id_() {
                    return exam_id_;
               }

               public void setExam_id_(String exam_id_) {
                    this.exam_id_ = exam_id_;
               }

               /**
                * An id and path pair for files attached directly to a question. It is parcelled as
                * two strings, id_ then path_.
                */
               public static class FileListBean implements Parcelable{
                    private String id_;
                    private String path_;

                    public FileListBean() {
                         super();
                    }

                    /**
                     * Reads id_ before path_; swapping either side would swap the two values after
                     * a round trip.
                     */
                    protected FileListBean(Parcel in) {
                         this.id_=in.readString();
                         this.path_=in.readString();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                         dest.writeString(id_);
                         dest.writeString(path_);
                    }

                    @Override
                    public int describeContents() {
                         return 0;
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
               }

               /**
                * One answer option. It holds three strings, an int order, a path, and two
                * booleans, selected and isClock, which are parcelled as bytes at the end.
                */
               public static class OptionListBean implements Parcelable{

                    private String content;
                    private String answer;
                    private String fileId;
                    private int order;
                    private String path;
                    private boolean selected;
                    private boolean isClock;

                    public OptionListBean() {
                         super();
                    }

                    /**
                     * Order is content, answer, fileId, the int order, path, then the selected and
                     * isClock bytes. Note that the int sits between the third and fourth strings.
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
                    public void writeToParcel(Parcel dest, int flags) {
                         dest.writeString(content);
                         dest.writeString(answer);
                         dest.writeString(fileId);
                         dest.writeInt(order);
                         dest.writeString(path);
                         dest.writeByte((byte) (selected ? 1 : 0));
                         dest.writeByte((byte) (isClock ? 1 : 0));
                    }

                    @Override
                    public int describeContents() {
                         return 0;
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

                    public boolean isSelected() {
                         return selected;
                    }

                    public void setSelected(boolean selected) {
                         this.selected = selected;
                    }

                    /**
                     * Because the getter is isClock() and the setter is setClock(), JavaBeans
                     * introspection sees a boolean property named "clock" rather than "isClock".
                     */
                    public boolean isClock() {
                         return isClock;
                    }

                    public void setClock(boolean clock) {
                         isClock = clock;
                    }
               }

               /**
                * Shared material for a question: an id, text content, its own file list and
                * underline texts. Its file list uses the nested MaterialListBean.FileListBean, not
                * the question-level FileListBean.
                */
               public static class MaterialListBean implements Parcelable {

                    private String id;
                    private String content_;
                    private List<FileListBean> fileList;
                    private List<String> underlineTextList;

                    /**
                     * Reads id, content_, the typed file list and the string list, in that order,
                     * matching writeToParcel.
                     */
                    protected MaterialListBean(Parcel in) {
                         id = in.readString();
                         content_ = in.readString();
                         // Here the simple name FileListBean resolves to the nested
                         // MaterialListBean.FileListBean, which shadows
                         // TopicListBean.FileListBean, so its creator is the one used.
                         fileList = in.createTypedArrayList(FileListBean.CREATOR);
                         underlineTextList = in.createStringArrayList();
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                         dest.writeString(id);
                         dest.writeString(content_);
                         dest.writeTypedList(fileList);
                         dest.writeStringList(underlineTextList);
                    }

                    @Override
                    public int describeContents() {
                         return 0;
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

                    public String getContent_() {
                         return content_;
                    }

                    public void setContent_(String content_) {
                         this.content_ = content_;
                    }
                    /**
                     * Leaves every field null; lists must be set before callers iterate them.
                     */
                    public MaterialListBean() {
                         super();
                    }

                    public List<FileListBean> getFileList() {
                         return fileList;
                    }

                    public void setFileList(List<FileListBean> fileList) {
                         this.fileList = fileList;
                    }

                    public String getId() {
                         return id;
                    }

                    public void setId(String id) {
                         this.id = id;
                    }

                    public List<String> getUnderlineTextList() {
                         return underlineTextList;
                    }

                    public void setUnderlineTextList(List<String> underlineTextList) {
                         this.underlineTextList = underlineTextList;
                    }

                    /**
                     * Same fields and two-string Parcel layout as TopicListBean.FileListBean, but
                     * a separate class. A List of one cannot be assigned to a List of the other.
                     */
                    public static class FileListBean implements Parcelable {

                         private String id_;
                         private String path_;

                         protected FileListBean(Parcel in) {
                              this.id_=in.readString();
                              this.path_=in.readString();
                         }

                         @Override
                         public void writeToParcel(Parcel dest, int flags) {
                              dest.writeString(id_);
                              dest.writeString(path_);
                         }

                         @Override
                         public int describeContents() {
                              return 0;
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

                         public FileListBean() {
                              super();
                         }
                    }
               }
          }
     }
     }
}
