/*
 * Models a response payload for a course home screen: a result object wraps one DataBean holding a
 * title, a photo URL, a user course section with homework and course lists, and four further item
 * lists. Every nested class is a mutable holder filled through setters and read through getters,
 * and holds no shared state. Most item classes implement Android's Parcelable. writeToParcel
 * writes the fields in a fixed order, and a protected constructor reads them back in that same
 * order. The static CREATOR field is how Parcel finds that constructor and builds arrays of the
 * type.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Adds a single data field to whatever BaseResult supplies. Instances come from the implicit
 * no-argument constructor, with data left null.
 */
public class CourseMainBean1 extends BaseResult {

    /**
     * Stays null until setData is called, so callers of getData must handle null before reaching
     * into the nested lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable, unlike most of its nested types, so a DataBean as a whole cannot be written
     * to a Parcel. Its parts that implement Parcelable can be passed on one by one. No constructor
     * is declared, so the implicit no-argument one creates it with every field null.
     */
    public static class DataBean {

        private String course_home_title;
        /**
         * Holds one UserCourseListBean object rather than a List, even though its neighbours below
         * are lists.
         */
        private UserCourseListBean user_course_list;
        private String user_photo_url;
        /**
         * Every List field starts as null, not as an empty list. A screen that iterates these
         * lists must check for null first.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<MallTypeModuleListBean> mall_type_module_list;
        private List<MallMessageListBean> mall_message_list;

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        public UserCourseListBean getUser_course_list() {
            return user_course_list;
        }

        public void setUser_course_list(UserCourseListBean user_course_list) {
            this.user_course_list = user_course_list;
        }

        public String getUser_photo_url() {
            return user_photo_url;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean's content. The other list getters here behave the same way.
         */
        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        /**
         * Stores the given reference as is, with no copy, and null is accepted.
         */
        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        public List<MallTypeModuleListBean> getMall_type_module_list() {
            return mall_type_module_list;
        }

        public void setMall_type_module_list(List<MallTypeModuleListBean> mall_type_module_list) {
            this.mall_type_module_list = mall_type_module_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }


        /**
         * Groups two lists, homework entries and course entries, whose item types are declared
         * just below with identical field sets.
         */
        public static class UserCourseListBean implements Parcelable {
            private List<HomeworkListBean> homework_list;
            private List<CourseListBean> course_list;

            /**
             * Returns the stored list reference, which is null until setHomework_list has run.
             */
            public List<HomeworkListBean> getHomework_list() {
                return homework_list;
            }

            public void setHomework_list(List<HomeworkListBean> homework_list) {
                this.homework_list = homework_list;
            }

            public List<CourseListBean> getCourse_list() {
                return course_list;
            }

            public void setCourse_list(List<CourseListBean> course_list) {
                this.course_list = course_list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            protected UserCourseListBean(Parcel in) {
            }

            public static final Creator<UserCourseListBean> CREATOR = new Creator<UserCourseListBean>() {
                @Override
                public UserCourseListBean createFromParcel(Parcel source) {
                    return new UserCourseListBean(source);
                }

                @Override
                public UserCourseListBean[] newArray(int size) {
                    return new UserCourseListBean[size];
                }
            };

            /**
             * One homework entry with nine fields: seven Strings, an int duration_ and a long
             * start_time_. Its parcel layout is the same field order as in writeToParcel.
             */
            public static class HomeworkListBean implements Parcelable {
                private String course_id_;
                /**
                 * An int, so it is parcelled with writeInt and must be read with readInt.
                 * Switching its type means changing both the write and the read call.
                 */
                private int duration_;
                private String homework_topic_type_;
                private String path_;
                private String room_id_;
                private String type_;
                /**
                 * A long, written with writeLong and read with readLong. It takes a different slot
                 * width than duration_, so mixing up the two read calls would shift every later
                 * field.
                 */
                private long start_time_;
                private String handouts_;
                private String title_;

                public String getCourse_id_() {
                    return course_id_;
                }

                public void setCourse_id_(String course_id_) {
                    this.course_id_ = course_id_;
                }

                public int getDuration_() {
                    return duration_;
                }

                public void setDuration_(int duration_) {
                    this.duration_ = duration_;
                }

                public String getHomework_topic_type_() {
                    return homework_topic_type_;
                }

                public void setHomework_topic_type_(String homework_topic_type_) {
                    this.homework_topic_type_ = homework_topic_type_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                public String getRoom_id_() {
                    return room_id_;
                }

                public void setRoom_id_(String room_id_) {
                    this.room_id_ = room_id_;
                }

                public String getType_() {
                    return type_;
                }

                public void setType_(String type_) {
                    this.type_ = type_;
                }

                public long getStart_time_() {
                    return start_time_;
                }

                public void setStart_time_(long start_time_) {
                    this.start_time_ = start_time_;
                }

                public String getHandouts_() {
                    return handouts_;
                }

                public void setHandouts_(String handouts_) {
                    this.handouts_ = handouts_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                /**
                 * Returning 0 declares that the flattened form carries no file descriptors. None
                 * of the fields here are descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the fields in a fixed sequence: course_id_, duration_,
                 * homework_topic_type_, path_, room_id_, type_, start_time_, handouts_, title_.
                 * Parcel stores values by position, not by name, so this order is the contract
                 * with the constructor below. writeString accepts null, and the matching
                 * readString gives back null.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.course_id_);
                    dest.writeInt(this.duration_);
                    dest.writeString(this.homework_topic_type_);
                    dest.writeString(this.path_);
                    dest.writeString(this.room_id_);
                    dest.writeString(this.type_);
                    dest.writeLong(this.start_time_);
                    dest.writeString(this.handouts_);
                    dest.writeString(this.title_);
                }

                /**
                 * Reads in exactly the order writeToParcel wrote. Example: an entry written with
                 * duration_ 45 and start_time_ 1000 comes back with those values only because
                 * readInt is the second read and readLong the seventh. Reordering either side
                 * would pair strings with the wrong fields. This is the only declared constructor,
                 * so the implicit no-argument constructor does not exist. Outside this package and
                 * its subclasses, instances come from CREATOR.
                 */
                protected HomeworkListBean(Parcel in) {
                    this.course_id_ = in.readString();
                    this.duration_ = in.readInt();
                    this.homework_topic_type_ = in.readString();
                    this.path_ = in.readString();
                    this.room_id_ = in.readString();
                    this.type_ = in.readString();
                    this.start_time_ = in.readLong();
                    this.handouts_ = in.readString();
                    this.title_ = in.readString();
                }

                /**
                 * Parcel locates this public static final field by name when it rebuilds a
                 * HomeworkListBean, and the field name CREATOR is required for that lookup.
                 * createFromParcel simply delegates to the reading constructor.
                 */
                public static final Creator<HomeworkListBean> CREATOR = new Creator<HomeworkListBean>() {
                    @Override
                    public HomeworkListBean createFromParcel(Parcel source) {
                        return new HomeworkListBean(source);
                    }

                    @Override
                    public HomeworkListBean[] newArray(int size) {
                        return new HomeworkListBean[size];
                    }
                };
            }

            /**
             * Has the same nine fields, types and parcel order as HomeworkListBean, but is a
             * separate class. A change to one layout does not carry over to the other, so each
             * class's write and read pair must be kept in step on its own.
             */
            public static class CourseListBean implements Parcelable {
                private String course_id_;
                private int duration_;
                private String homework_topic_type_;
                private String path_;
                private String room_id_;
                private String type_;
                private long start_time_;
                private String handouts_;
                private String title_;

                public String getCourse_id_() {
                    return course_id_;
                }

                public void setCourse_id_(String course_id_) {
                    this.course_id_ = course_id_;
                }

                public int getDuration_() {
                    return duration_;
                }

                public void setDuration_(int duration_) {
                    this.duration_ = duration_;
                }

                public String getHomework_topic_type_() {
                    return homework_topic_type_;
                }

                public void setHomework_topic_type_(String homework_topic_type_) {
                    this.homework_topic_type_ = homework_topic_type_;
                }

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                public String getRoom_id_() {
                    return room_id_;
                }

                public void setRoom_id_(String room_id_) {
                    this.room_id_ = room_id_;
                }

                public String getType_() {
                    return type_;
                }

                public void setType_(String type_) {
                    this.type_ = type_;
                }

                public long getStart_time_() {
                    return start_time_;
                }

                public void setStart_time_(long start_time_) {
                    this.start_time_ = start_time_;
                }

                public String getHandouts_() {
                    return handouts_;
                }

                public void setHandouts_(String handouts_) {
                    this.handouts_ = handouts_;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Same write sequence as HomeworkListBean: course_id_, duration_,
                 * homework_topic_type_, path_, room_id_, type_, start_time_, handouts_, title_.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.course_id_);
                    dest.writeInt(this.duration_);
                    dest.writeString(this.homework_topic_type_);
                    dest.writeString(this.path_);
                    dest.writeString(this.room_id_);
                    dest.writeString(this.type_);
                    dest.writeLong(this.start_time_);
                    dest.writeString(this.handouts_);
                    dest.writeString(this.title_);
                }

                /**
                 * Mirrors writeToParcel read for read. Any field added to the class needs a write
                 * and a read at the same position in both methods.
                 */
                protected CourseListBean(Parcel in) {
                    this.course_id_ = in.readString();
                    this.duration_ = in.readInt();
                    this.homework_topic_type_ = in.readString();
                    this.path_ = in.readString();
                    this.room_id_ = in.readString();
                    this.type_ = in.readString();
                    this.start_time_ = in.readLong();
                    this.handouts_ = in.readString();
                    this.title_ = in.readString();
                }

                /**
                 * Required by Parcel to recreate CourseListBean objects. Without it, reading this
                 * type back from a Parcel fails.
                 */
                public static final Creator<CourseListBean> CREATOR = new Creator<CourseListBean>() {
                    @Override
                    public CourseListBean createFromParcel(Parcel source) {
                        return new CourseListBean(source);
                    }

                    @Override
                    public CourseListBean[] newArray(int size) {
                        return new CourseListBean[size];
                    }
                };
            }
        }

        /**
         * Has the same three String fields as CourseHomeGeneralizeListBean but does not implement
         * Parcelable. Its items cannot be written with Parcel's Parcelable methods. It keeps the
         * implicit no-argument constructor, since none is declared.
         */
        public static class CourseHomeBannerListBean {


            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * A three-String item whose parcel order is link_path_, path_, title_. Its only
         * constructor takes a Parcel.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable {


            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes three Strings in the order link_path_, path_, title_. The constructor below
             * relies on that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.link_path_);
                dest.writeString(this.path_);
                dest.writeString(this.title_);
            }

            /**
             * Reads the three Strings back in the order they were written. Swapping two reads
             * would silently exchange those values, because all three fields have the same type
             * and nothing would fail.
             */
            protected CourseHomeGeneralizeListBean(Parcel in) {
                this.link_path_ = in.readString();
                this.path_ = in.readString();
                this.title_ = in.readString();
            }

            /**
             * Parcel's entry point for rebuilding this type and for allocating arrays of it.
             */
            public static final Creator<CourseHomeGeneralizeListBean> CREATOR = new Creator<CourseHomeGeneralizeListBean>() {
                @Override
                public CourseHomeGeneralizeListBean createFromParcel(Parcel source) {
                    return new CourseHomeGeneralizeListBean(source);
                }

                @Override
                public CourseHomeGeneralizeListBean[] newArray(int size) {
                    return new CourseHomeGeneralizeListBean[size];
                }
            };
        }

        /**
         * An item of three Strings, parcelled in the order content_, serial_number_, path_.
         * serial_number_ is kept as a String, so any numeric ordering has to be parsed by the
         * caller.
         */
        public static class MallTypeModuleListBean implements Parcelable {

            private String content_;
            private String serial_number_;
            private String path_;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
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

            /**
             * Writes content_, serial_number_, path_ in that order. A null field is written as a
             * null string and survives the round trip as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content_);
                dest.writeString(this.serial_number_);
                dest.writeString(this.path_);
            }

            /**
             * Reads back content_, serial_number_, path_ in the order they were written. The three
             * fields share a type, so an order slip would not throw; it would only misplace
             * values.
             */
            protected MallTypeModuleListBean(Parcel in) {
                this.content_ = in.readString();
                this.serial_number_ = in.readString();
                this.path_ = in.readString();
            }

            /**
             * Required static factory through which Parcel recreates MallTypeModuleListBean
             * instances and arrays.
             */
            public static final Creator<MallTypeModuleListBean> CREATOR = new Creator<MallTypeModuleListBean>() {
                @Override
                public MallTypeModuleListBean createFromParcel(Parcel source) {
                    return new MallTypeModuleListBean(source);
                }

                @Override
                public MallTypeModuleListBean[] newArray(int size) {
                    return new MallTypeModuleListBean[size];
                }
            };
        }

        /**
         * The smallest item type, two Strings, parcelled as id_ then title_.
         */
        public static class MallMessageListBean implements Parcelable {

            private String id_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id_ first and title_ second. The constructor below reads in that same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id_);
                dest.writeString(this.title_);
            }

            /**
             * Reads id_ then title_, matching the write order. A Parcel holding fewer than two
             * strings at this position would give back values from whatever follows.
             */
            protected MallMessageListBean(Parcel in) {
                this.id_ = in.readString();
                this.title_ = in.readString();
            }

            /**
             * Lets Parcel recreate MallMessageListBean items. newArray returns an array of nulls
             * of the given size, which Parcel fills in afterwards.
             */
            public static final Creator<MallMessageListBean> CREATOR = new Creator<MallMessageListBean>() {
                @Override
                public MallMessageListBean createFromParcel(Parcel source) {
                    return new MallMessageListBean(source);
                }

                @Override
                public MallMessageListBean[] newArray(int size) {
                    return new MallMessageListBean[size];
                }
            };
        }
    }
}
