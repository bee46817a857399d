/*
 * Models a course home screen response: a result object carrying one DataBean. The DataBean holds
 * a user photo address, a title, a grouping of course and homework entries, and four lists of
 * banner, message, module and promotion entries. Most nested entry types implement Android's
 * Parcelable, so an instance can be flattened into a Parcel and rebuilt through its static
 * CREATOR. In each Parcelable type, the Parcel constructor reads fields in the same order that
 * writeToParcel writes them, and both sides must change together.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Extends BaseResult with a single payload field; getData returns null until setData is called,
 * because the field starts at Java's default of null.
 */
public class CourseMainBean1 extends BaseResult {

    /**
     * Whole payload of the response; callers should check for null before reading its lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with no Parcel support; every list field starts as null rather than empty, and
     * each getter hands back the same list reference it stores, so a caller that edits a returned
     * list edits the bean's list.
     */
    public static class DataBean {
        private String user_photo_url;
        /**
         * Despite its name, this is a single object grouping two lists, not a list itself.
         */
        private UserCourseListBean user_course_list;
        private String course_home_title;
        /**
         * Element types of these four lists are the nested classes declared below; an absent list
         * stays null, so loop code must guard against it.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<MallMessageListBean> mall_message_list;
        private List<MallTypeModuleListBean> mall_type_module_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;

        public String getUser_photo_url() {
            return user_photo_url;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        public UserCourseListBean getUser_course_list() {
            return user_course_list;
        }

        public void setUser_course_list(UserCourseListBean user_course_list) {
            this.user_course_list = user_course_list;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public List<MallTypeModuleListBean> getMall_type_module_list() {
            return mall_type_module_list;
        }

        public void setMall_type_module_list(List<MallTypeModuleListBean> mall_type_module_list) {
            this.mall_type_module_list = mall_type_module_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        /**
         * Groups course entries and homework entries, whose two element types share the same
         * nine-field layout; the list fields are reached only through the getters and setters.
         */
        public static class UserCourseListBean implements Parcelable {
            private List<CourseListBean> course_list;
            private List<HomeworkListBean> homework_list;

            public List<CourseListBean> getCourse_list() {
                return course_list;
            }

            public void setCourse_list(List<CourseListBean> course_list) {
                this.course_list = course_list;
            }

            public List<HomeworkListBean> getHomework_list() {
                return homework_list;
            }

            public void setHomework_list(List<HomeworkListBean> homework_list) {
                this.homework_list = homework_list;
            }

            /**
             * One course entry of nine values; its only constructor takes a Parcel and is
             * protected, so code outside this package and its subclasses gets instances from
             * CREATOR.
             */
            public static class CourseListBean implements Parcelable {
                private String course_id_;
                private int duration_;
                private String homework_topic_type_;
                private String path_;
                private String room_id_;
                private String type_;
                /**
                 * Stored as a long and moved with readLong/writeLong, while duration_ is an int
                 * moved with readInt/writeInt; the Parcel slot sizes differ, so each type must
                 * match on both sides.
                 */
                private long start_time_;
                private String handouts_;
                private String title_;

                /**
                 * Reads values back in the exact order writeToParcel wrote them: string, int, four
                 * strings, long, then two strings. A Parcel has no field names, so moving or
                 * dropping one read shifts every later value; reading start_time_ before
                 * duration_, for example, would take an int slot as part of a long.
                 */
                protected CourseListBean(Parcel in) {
                    course_id_ = in.readString();
                    duration_ = in.readInt();
                    homework_topic_type_ = in.readString();
                    path_ = in.readString();
                    room_id_ = in.readString();
                    type_ = in.readString();
                    start_time_ = in.readLong();
                    handouts_ = in.readString();
                    title_ = in.readString();
                }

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
                 * Writes the nine fields in declaration order; flags is ignored. writeString
                 * accepts null and readString returns null for it, so unset String fields survive
                 * a round trip as null.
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
                 * Returns 0 because every field is a String or a primitive and none is a file
                 * descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Android looks up a public static field named CREATOR when it rebuilds this type
                 * from a Parcel; createFromParcel delegates to the Parcel constructor, and
                 * newArray returns an array of the requested size whose slots are all null.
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

            /**
             * Same nine fields, types and Parcel order as CourseListBean, but the two classes
             * share no code, so a field change made in one is not reflected in the other.
             */
            public static class HomeworkListBean implements Parcelable {
                private String course_id_;
                private int duration_;
                private String homework_topic_type_;
                private String path_;
                private String room_id_;
                private String type_;
                private long start_time_;
                private String handouts_;
                private String title_;

                /**
                 * Mirrors writeToParcel below: string, int, four strings, long, two strings; both
                 * sides must keep this sequence.
                 */
                protected HomeworkListBean(Parcel in) {
                    course_id_ = in.readString();
                    duration_ = in.readInt();
                    homework_topic_type_ = in.readString();
                    path_ = in.readString();
                    room_id_ = in.readString();
                    type_ = in.readString();
                    start_time_ = in.readLong();
                    handouts_ = in.readString();
                    title_ = in.readString();
                }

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
                 * Write order is the contract the Parcel constructor reads against; adding a field
                 * means adding it at the matching position in both methods.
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
                 * Zero, since no field holds a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Found by name when Android unparcels a HomeworkListBean; each call to
                 * createFromParcel consumes exactly the nine values this class wrote.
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

            protected UserCourseListBean(Parcel in) {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            /**
             * createFromParcel passes the Parcel to the protected constructor above; newArray
             * gives a null-filled array of the given length.
             */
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
        }

        /**
         * Banner entry with the same three String fields as CourseHomeGeneralizeListBean but no
         * Parcel support, so it is handled only as an ordinary object; its fields stay null until
         * set.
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
         * Message entry of two strings, id_ and title_, which travel through a Parcel in that
         * order.
         */
        public static class MallMessageListBean implements Parcelable {
            private String id_;
            private String title_;

            /**
             * Reads id_ first, then title_, matching writeToParcel; swapping the two reads would
             * silently exchange the values rather than fail.
             */
            protected MallMessageListBean(Parcel in) {
                id_ = in.readString();
                title_ = in.readString();
            }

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

            /**
             * Zero, because both fields are Strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id_ then title_; a null in either is written as a null string and read back
             * as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id_);
                dest.writeString(this.title_);
            }

            /**
             * Public static CREATOR that Android uses to rebuild this type; each rebuilt object
             * reads two strings from the current Parcel position.
             */
            public static final Parcelable.Creator<MallMessageListBean> CREATOR = new Parcelable.Creator<MallMessageListBean>() {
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

        /**
         * Module entry of three strings. serial_number_ is kept as text, so comparing two values
         * with String.compareTo orders them by character, which puts "10" before "9".
         */
        public static class MallTypeModuleListBean implements Parcelable {
            private String content_;
            private String serial_number_;
            private String path_;

            /**
             * Reads content_, serial_number_, then path_, the same order writeToParcel uses.
             */
            protected MallTypeModuleListBean(Parcel in) {
                content_ = in.readString();
                serial_number_ = in.readString();
                path_ = in.readString();
            }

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

            /**
             * Zero, as no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes content_, serial_number_ and path_ in order; the constructor above must read
             * them back in this sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content_);
                dest.writeString(this.serial_number_);
                dest.writeString(this.path_);
            }

            /**
             * Rebuilds a MallTypeModuleListBean by reading three strings; newArray gives a
             * null-filled array of the given size.
             */
            public static final Parcelable.Creator<MallTypeModuleListBean> CREATOR = new Parcelable.Creator<MallTypeModuleListBean>() {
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
         * Promotion entry of three strings, link_path_, path_ and title_, with Parcel support.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable {
            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads link_path_, path_, then title_; because all three are Strings, a mismatched
             * order would go unnoticed and mix the values up instead of throwing.
             */
            protected CourseHomeGeneralizeListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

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

            /**
             * Zero, as all three fields are Strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the three strings in the order the Parcel constructor reads them; any new
             * field needs a matching read at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.link_path_);
                dest.writeString(this.path_);
                dest.writeString(this.title_);
            }

            /**
             * Android finds this public static CREATOR by name when unparceling; createFromParcel
             * consumes three strings, and newArray returns an array of the requested length
             * holding only nulls.
             */
            public static final Parcelable.Creator<CourseHomeGeneralizeListBean> CREATOR = new Parcelable.Creator<CourseHomeGeneralizeListBean>() {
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
    }
}
