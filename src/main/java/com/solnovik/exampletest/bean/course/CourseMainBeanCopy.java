/*
 * Holds the course home result as a tree of plain data holders: the outer object carries one
 * DataBean under data, and DataBean carries a title, a photo URL string, one UserCourseListBean
 * and eight lists of entry beans. Most nested entry classes implement Android's Parcelable, so
 * single entries or lists of them can be flattened into a Parcel and rebuilt through their CREATOR
 * field. Each such class pairs a Parcel constructor with a writeToParcel that must touch the same
 * fields in the same order. UserCourseListBean nests two more Parcelable lists and hands their
 * entries to the entry classes' CREATORs. No method computes anything; getters return and setters
 * store the exact references they hold or receive.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Extends BaseResult, so whatever that base declares travels with every instance; this class adds
 * only the data reference, which stays null until setData is called or the field is filled some
 * other way.
 */
public class CourseMainBeanCopy extends BaseResult {

    /**
     * The one payload object; getData returns this same reference, so a change made through it is
     * seen by every holder of this result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable itself, so the whole payload cannot go into a Parcel as one object; only its
     * Parcelable members (most entry lists and UserCourseListBean) can, and banner entries cannot
     * be parcelled at all.
     */
    public static class DataBean {
        private String course_home_title;
        private String user_photo_url;
        /**
         * A single object rather than a list, even though the name ends in list; it wraps the two
         * training lists of UserCourseListBean.
         */
        private UserCourseListBean user_course_list;
        /**
         * Every list field starts null and each setter stores the list it is given without
         * copying, so a missing list (null) and an empty list are different states for callers to
         * check.
         */
        private List<MallTypeModuleListBean> mall_type_module_list;
        private List<MallMessageListBean> mall_message_list;
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<CourseHomeLibraryList> course_home_library_list;
        private List<CourseContentLiveList> course_content_live_list;
        private List<CourseContentRecodedList> course_content_recorded_list;

        public List<CourseContentRecodedList> getCourse_content_recorded_list() {
            return course_content_recorded_list;
        }

        public void setCourse_content_recorded_list(List<CourseContentRecodedList> course_content_recorded_list) {
            this.course_content_recorded_list = course_content_recorded_list;
        }

        public List<CourseHomeLibraryList> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryList> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        public List<CourseContentLiveList> getCourse_content_live_list() {
            return course_content_live_list;
        }

        public void setCourse_content_live_list(List<CourseContentLiveList> course_content_live_list) {
            this.course_content_live_list = course_content_live_list;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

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

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        /**
         * One recorded-content entry, parcelled as path_, handouts_, duration_, room_id_, title_
         * (four strings around one int). CourseContentLiveList uses the identical layout, but
         * writeToParcel and writeTypedList store no class name, so the reader must pick the
         * matching CREATOR itself.
         */
        public static class CourseContentRecodedList implements Parcelable{

            private String path_;
            private String handouts_;
            private int duration_;
            private String room_id_;
            private String title_;

            /**
             * Reads fields in exactly the order writeToParcel writes them; a Parcel is read
             * sequentially, so moving one line here without the matching line there shifts every
             * later value. For example, reading duration_ before handouts_ would take the int from
             * bytes written for the handouts_ string. As the only constructor, and protected, it
             * leaves CREATOR as the way to build instances outside this package and subclasses.
             */
            protected CourseContentRecodedList(Parcel in) {
                path_ = in.readString();
                handouts_ = in.readString();
                duration_ = in.readInt();
                room_id_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Android finds this public static field by the name CREATOR when it rebuilds objects,
             * for example inside Parcel.createTypedArrayList or readParcelable; createFromParcel
             * just runs the Parcel constructor above.
             */
            public static final Creator<CourseContentRecodedList> CREATOR = new Creator<CourseContentRecodedList>() {
                @Override
                public CourseContentRecodedList createFromParcel(Parcel in) {
                    return new CourseContentRecodedList(in);
                }

                @Override
                public CourseContentRecodedList[] newArray(int size) {
                    return new CourseContentRecodedList[size];
                }
            };

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public int getDuration_() {
                return duration_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public String getRoom_id_() {
                return room_id_;
            }

            public void setRoom_id_(String room_id_) {
                this.room_id_ = room_id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags are not used. A null string is written so that readString gives null back,
             * while duration_ is always written as an int, so a duration that was never set comes
             * back as 0.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path_);
                dest.writeString(handouts_);
                dest.writeInt(duration_);
                dest.writeString(room_id_);
                dest.writeString(title_);
            }
        }

        /**
         * Live-content entry with the same five fields and the same write and read order as
         * CourseContentRecodedList; the two classes share no code, so a field added to one must be
         * added separately to the other.
         */
        public static class CourseContentLiveList implements Parcelable{

            private String path_;
            private String handouts_;
            private int duration_;
            private String room_id_;
            private String title_;

            /**
             * Mirrors writeToParcel below line for line: strings at positions one, two, four and
             * five, the int third; changing either side alone corrupts every field after the
             * change.
             */
            protected CourseContentLiveList(Parcel in) {
                path_ = in.readString();
                handouts_ = in.readString();
                duration_ = in.readInt();
                room_id_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Used by any code that reads live entries from a Parcel; passing the recorded-entry
             * CREATOR instead would also read successfully because the layouts match, but would
             * yield the other class.
             */
            public static final Creator<CourseContentLiveList> CREATOR = new Creator<CourseContentLiveList>() {
                @Override
                public CourseContentLiveList createFromParcel(Parcel in) {
                    return new CourseContentLiveList(in);
                }

                @Override
                public CourseContentLiveList[] newArray(int size) {
                    return new CourseContentLiveList[size];
                }
            };

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public int getDuration_() {
                return duration_;
            }

            public void setDuration_(int duration_) {
                this.duration_ = duration_;
            }

            public String getRoom_id_() {
                return room_id_;
            }

            public void setRoom_id_(String room_id_) {
                this.room_id_ = room_id_;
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
             * Writes the five fields in constructor order; the same order must be kept if a field
             * is added, inserting the write and the read at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path_);
                dest.writeString(handouts_);
                dest.writeInt(duration_);
                dest.writeString(room_id_);
                dest.writeString(title_);
            }
        }

        /**
         * Message entry of two strings, parcelled as id_ then title_.
         */
        public static class MallMessageListBean implements Parcelable{

            private String id_;
            private String title_;

            /**
             * Reads id_ then title_, matching writeToParcel; with only strings in the layout,
             * swapped lines would not fail but would silently exchange id and title.
             */
            protected MallMessageListBean(Parcel in) {
                id_ = in.readString();
                title_ = in.readString();
            }

            public static final Creator<MallMessageListBean> CREATOR = new Creator<MallMessageListBean>() {
                @Override
                public MallMessageListBean createFromParcel(Parcel in) {
                    return new MallMessageListBean(in);
                }

                @Override
                public MallMessageListBean[] newArray(int size) {
                    return new MallMessageListBean[size];
                }
            };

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(title_);
            }
        }

        /**
         * Module entry of three strings, parcelled as content_, serial_number_, path_;
         * serial_number_ is held as text, not as a number.
         */
        public static class MallTypeModuleListBean implements Parcelable{

            private String content_;
            private String serial_number_;
            private String path_;

            /**
             * Reads content_, serial_number_, path_ in the order writeToParcel writes them.
             */
            protected MallTypeModuleListBean(Parcel in) {
                content_ = in.readString();
                serial_number_ = in.readString();
                path_ = in.readString();
            }

            public static final Creator<MallTypeModuleListBean> CREATOR = new Creator<MallTypeModuleListBean>() {
                @Override
                public MallTypeModuleListBean createFromParcel(Parcel in) {
                    return new MallTypeModuleListBean(in);
                }

                @Override
                public MallTypeModuleListBean[] newArray(int size) {
                    return new MallTypeModuleListBean[size];
                }
            };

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(content_);
                dest.writeString(serial_number_);
                dest.writeString(path_);
            }
        }

        /**
         * Library entry parcelled as link_path_, path_, title_; the getters are declared in a
         * different order, and only the order in the constructor and writeToParcel matters for the
         * Parcel.
         */
        public static class CourseHomeLibraryList implements Parcelable{

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Must stay in step with writeToParcel below; for instance, reading path_ first would
             * put the written link_path_ value into path_.
             */
            protected CourseHomeLibraryList(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public static final Creator<CourseHomeLibraryList> CREATOR = new Creator<CourseHomeLibraryList>() {
                @Override
                public CourseHomeLibraryList createFromParcel(Parcel in) {
                    return new CourseHomeLibraryList(in);
                }

                @Override
                public CourseHomeLibraryList[] newArray(int size) {
                    return new CourseHomeLibraryList[size];
                }
            };

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Promotion entry with the same three-string layout and order as CourseHomeLibraryList,
         * kept as a separate class with its own CREATOR.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable{

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads link_path_, path_, title_, matching writeToParcel.
             */
            protected CourseHomeGeneralizeListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public static final Creator<CourseHomeGeneralizeListBean> CREATOR = new Creator<CourseHomeGeneralizeListBean>() {
                @Override
                public CourseHomeGeneralizeListBean createFromParcel(Parcel in) {
                    return new CourseHomeGeneralizeListBean(in);
                }

                @Override
                public CourseHomeGeneralizeListBean[] newArray(int size) {
                    return new CourseHomeGeneralizeListBean[size];
                }
            };

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Banner entry that does not implement Parcelable, so a list of it cannot be written with
         * writeTypedList or put into a Bundle as Parcelable; it has only the implicit no-argument
         * constructor plus setters.
         */
        public static class CourseHomeBannerListBean {

            private String path_;
            private String link_path_;
            private String title_;

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Groups two training lists and parcels them as nested typed lists instead of plain
         * fields, so its layout depends on the layouts of both entry classes below.
         */
        public static class UserCourseListBean implements Parcelable{
            private List<UserLatestTrainingListBean> user_latest_training_list;
            private List<UserTrainingListBean> user_training_list;

            /**
             * createTypedArrayList reads a count and then that many entries through the given
             * CREATOR; writeTypedList writes -1 for a null list, which reads back as null, so null
             * and empty lists both survive the round trip. The latest-training list is read first
             * because it is written first.
             */
            protected UserCourseListBean(Parcel in) {
                user_latest_training_list = in.createTypedArrayList(UserLatestTrainingListBean.CREATOR);
                user_training_list = in.createTypedArrayList(UserTrainingListBean.CREATOR);
            }

            public static final Creator<UserCourseListBean> CREATOR = new Creator<UserCourseListBean>() {
                @Override
                public UserCourseListBean createFromParcel(Parcel in) {
                    return new UserCourseListBean(in);
                }

                @Override
                public UserCourseListBean[] newArray(int size) {
                    return new UserCourseListBean[size];
                }
            };

            public List<UserLatestTrainingListBean> getUser_latest_training_list() {
                return user_latest_training_list;
            }

            public void setUser_latest_training_list(List<UserLatestTrainingListBean> user_latest_training_list) {
                this.user_latest_training_list = user_latest_training_list;
            }

            public List<UserTrainingListBean> getUser_training_list() {
                return user_training_list;
            }

            public void setUser_training_list(List<UserTrainingListBean> user_training_list) {
                this.user_training_list = user_training_list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes each list as its element count followed by each element's writeToParcel
                // output; for example, a two-entry list writes 2, then five strings for the first
                // entry, then five for the second.
                dest.writeTypedList(user_latest_training_list);
                dest.writeTypedList(user_training_list);
            }

            /**
             * Training entry of five strings, parcelled as id_, title_, path_, type_, train_type_;
             * UserTrainingListBean has the same layout, yet each list is read with its own class's
             * CREATOR in UserCourseListBean's constructor.
             */
            public static class UserLatestTrainingListBean implements Parcelable{

                private String id_;
                private String title_;
                private String path_;
                private String type_;
                private String train_type_;

                /**
                 * Reads the five strings in writeToParcel order; with strings only, a mismatch
                 * would not throw but would put values into the wrong fields.
                 */
                protected UserLatestTrainingListBean(Parcel in) {
                    id_ = in.readString();
                    title_ = in.readString();
                    path_ = in.readString();
                    type_ = in.readString();
                    train_type_ = in.readString();
                }

                public static final Creator<UserLatestTrainingListBean> CREATOR = new Creator<UserLatestTrainingListBean>() {
                    @Override
                    public UserLatestTrainingListBean createFromParcel(Parcel in) {
                        return new UserLatestTrainingListBean(in);
                    }

                    @Override
                    public UserLatestTrainingListBean[] newArray(int size) {
                        return new UserLatestTrainingListBean[size];
                    }
                };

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

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                public String getType_() {
                    return type_;
                }

                public void setType_(String type_) {
                    this.type_ = type_;
                }

                public String getTrain_type_() {
                    return train_type_;
                }

                public void setTrain_type_(String train_type_) {
                    this.train_type_ = train_type_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(title_);
                    dest.writeString(path_);
                    dest.writeString(type_);
                    dest.writeString(train_type_);
                }
            }

            /**
             * Second training entry type, with the same five strings and order as
             * UserLatestTrainingListBean and no shared code, so changes must be made in both
             * classes.
             */
            public static class UserTrainingListBean implements Parcelable{

                private String id_;
                private String title_;
                private String path_;
                private String type_;
                private String train_type_;

                /**
                 * Reads id_, title_, path_, type_, train_type_ in the same sequence writeToParcel
                 * writes them.
                 */
                protected UserTrainingListBean(Parcel in) {
                    id_ = in.readString();
                    title_ = in.readString();
                    path_ = in.readString();
                    type_ = in.readString();
                    train_type_ = in.readString();
                }

                public static final Creator<UserTrainingListBean> CREATOR = new Creator<UserTrainingListBean>() {
                    @Override
                    public UserTrainingListBean createFromParcel(Parcel in) {
                        return new UserTrainingListBean(in);
                    }

                    @Override
                    public UserTrainingListBean[] newArray(int size) {
                        return new UserTrainingListBean[size];
                    }
                };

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

                public String getPath_() {
                    return path_;
                }

                public void setPath_(String path_) {
                    this.path_ = path_;
                }

                public String getType_() {
                    return type_;
                }

                public void setType_(String type_) {
                    this.type_ = type_;
                }

                public String getTrain_type_() {
                    return train_type_;
                }

                public void setTrain_type_(String train_type_) {
                    this.train_type_ = train_type_;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(title_);
                    dest.writeString(path_);
                    dest.writeString(type_);
                    dest.writeString(train_type_);
                }
            }
        }
    }
}
