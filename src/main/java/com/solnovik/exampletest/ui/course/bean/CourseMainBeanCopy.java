/*
 * Holds a course home response as nested plain objects: the outer class carries one DataBean, and
 * DataBean groups a title string, a photo URL string, one user course wrapper and seven lists of
 * small item types. Most item types implement Parcelable, writing their fields to a Parcel in a
 * fixed order and reading them back in that same order through a protected Parcel constructor
 * reached from their CREATOR. The user course wrapper nests two Parcelable training lists and
 * rebuilds them with those types' CREATOR fields. Of the nested item types, only the banner type
 * has no Parcel support.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Response wrapper whose payload sits in a single DataBean; whatever BaseResult contributes is
 * inherited unchanged.
 */
public class CourseMainBeanCopy extends BaseResult {

    /**
     * The whole payload; it stays null unless setData is called, so readers must handle a missing
     * payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is not Parcelable itself, so sending the payload through a Parcel means sending its
     * Parcelable lists one by one. A list field that was never set comes back from its getter as
     * null rather than empty.
     */
    public static class DataBean {
        private String course_home_title;

        private List<CourseContentLiveList> course_content_live_list;
        private List<CourseContentRecodedList> course_content_recorded_list;
        /**
         * A single object, not a list, despite the name; it wraps the two training lists.
         */
        private UserCourseListBean user_course_list;
        private String user_photo_url;
        /**
         * Banner items are the only element type held here without Parcel support, so this list
         * cannot go through writeTypedList the way the others can.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<MallTypeModuleListBean> mall_type_module_list;
        private List<MallMessageListBean> mall_message_list;
        private List<CourseHomeLibraryList> course_home_library_list;

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        /**
         * Returns the stored list itself, not a copy, so edits a caller makes to it show up in
         * this bean.
         */
        public List<CourseContentLiveList> getCourse_content_live_list() {
            return course_content_live_list;
        }

        public void setCourse_content_live_list(List<CourseContentLiveList> course_content_live_list) {
            this.course_content_live_list = course_content_live_list;
        }

        public List<CourseContentRecodedList> getCourse_content_recorded_list() {
            return course_content_recorded_list;
        }

        public void setCourse_content_recorded_list(List<CourseContentRecodedList> course_content_recorded_list) {
            this.course_content_recorded_list = course_content_recorded_list;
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

        public List<CourseHomeLibraryList> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryList> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        /**
         * Live course entry. Declaring the Parcel constructor removes the implicit no-argument
         * one, so code outside this package and its subclasses can get instances only through
         * CREATOR.
         */
        public static class CourseContentLiveList implements Parcelable {

            private String path_;
            private String handouts_;
            /**
             * Primitive int, so it cannot be null: a field never assigned holds 0, and writeInt
             * and readInt carry it through a Parcel as four bytes.
             */
            private int duration_;
            private String room_id_;
            private String title_;

            /**
             * Reads the five fields in the exact order writeToParcel writes them: path, handouts,
             * duration as an int, room id, title. Parcel values carry no names, so reordering
             * either side, or adding a field to only one, shifts every later read onto the wrong
             * value. A string written as null reads back as null.
             */
            protected CourseContentLiveList(Parcel in) {
                path_ = in.readString();
                handouts_ = in.readString();
                duration_ = in.readInt();
                room_id_ = in.readString();
                title_ = in.readString();
            }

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
             * flags goes unused because every field is a String or an int written directly, with
             * no nested Parcelable that would need it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path_);
                dest.writeString(handouts_);
                dest.writeInt(duration_);
                dest.writeString(room_id_);
                dest.writeString(title_);
            }

            /**
             * Zero says the written contents include no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up a public static final field named CREATOR to rebuild instances from
             * a Parcel, so renaming or removing it breaks unparceling of this type and of any
             * typed list holding it.
             */
            public static final Creator<CourseContentLiveList> CREATOR = new Creator<CourseContentLiveList>() {
                @Override
                public CourseContentLiveList createFromParcel(Parcel in) {
                    return new CourseContentLiveList(in);
                }

                @Override
                public CourseContentLiveList[] newArray(int size) {
                    // Used when a Parcel rebuilds an array of this type; every slot starts as null
                    // until filled.
                    return new CourseContentLiveList[size];
                }
            };
        }

        /**
         * Recorded course entry with the same five fields and the same wire order as the live
         * entry. It is still a distinct class, so a List of one cannot be assigned to a List of
         * the other.
         */
        public static class CourseContentRecodedList implements Parcelable {

            private String path_;
            private String handouts_;
            private int duration_;
            private String room_id_;
            private String title_;

            /**
             * Same read order as writeToParcel below: path, handouts, duration, room id, title.
             * Keep the two in step whenever a field is added or removed.
             */
            protected CourseContentRecodedList(Parcel in) {
                path_ = in.readString();
                handouts_ = in.readString();
                duration_ = in.readInt();
                room_id_ = in.readString();
                title_ = in.readString();
            }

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
             * Writes the fields in the order the Parcel constructor reads them; a mismatch would
             * leave, for example, the title read into room_id_.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(path_);
                dest.writeString(handouts_);
                dest.writeInt(duration_);
                dest.writeString(room_id_);
                dest.writeString(title_);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcel readers such as createTypedArrayList need this field; it must stay public
             * static final and keep the name CREATOR.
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
        }

        /**
         * Wraps the two training lists. Both element types are Parcelable, so the whole wrapper
         * can travel in a Parcel as one value.
         */
        public static class UserCourseListBean implements Parcelable {

            private List<UserLatestTrainingListBean> user_latest_training_list;
            private List<UserTrainingListBean> user_training_list;

            /**
             * Reads the latest list first and the general list second, matching the write order.
             * Each call consumes a length prefix and then that many items through the element
             * type's CREATOR.
             */
            protected UserCourseListBean(Parcel in) {
                // createTypedArrayList returns null when a null list was written, so either field
                // may come back null after a round trip.
                user_latest_training_list = in.createTypedArrayList(UserLatestTrainingListBean.CREATOR);
                user_training_list = in.createTypedArrayList(UserTrainingListBean.CREATOR);
            }


            /**
             * Example: a latest list of two items and a null general list write a size of two, the
             * two items, then a null marker. Reading gives back a two-item ArrayList and null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeTypedList(user_latest_training_list);
                dest.writeTypedList(user_training_list);
            }

            /**
             * Lets a parent Parcelable or a Bundle rebuild this wrapper; both inner lists are
             * restored by the constructor it calls.
             */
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

            /**
             * Returns the held list itself, not a copy.
             */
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


            /**
             * Zero, as neither inner list writes a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Training item with five string fields. Each is written and read as a String, so a
             * null field survives a Parcel round trip as null.
             */
            public static class UserTrainingListBean implements Parcelable {

                private String id_;
                private String title_;
                private String path_;
                private String type_;
                private String train_type_;

                /**
                 * The order here, id, title, path, type, train type, must match writeToParcel
                 * exactly.
                 */
                protected UserTrainingListBean(Parcel in) {
                    id_ = in.readString();
                    title_ = in.readString();
                    path_ = in.readString();
                    type_ = in.readString();
                    train_type_ = in.readString();
                }

                /**
                 * Mirrors the constructor order: id, title, path, type, train type.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(title_);
                    dest.writeString(path_);
                    dest.writeString(type_);
                    dest.writeString(train_type_);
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


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * UserCourseListBean passes this CREATOR to createTypedArrayList to rebuild its
                 * general training list.
                 */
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
            }

            /**
             * Same fields and the same wire order as UserTrainingListBean; the wrapper keeps this
             * type in the list it reads first.
             */
            public static class UserLatestTrainingListBean implements Parcelable {

                private String id_;
                private String title_;
                private String path_;
                private String type_;
                private String train_type_;

                /**
                 * Reads id, title, path, type, train type, in the order writeToParcel writes them.
                 */
                protected UserLatestTrainingListBean(Parcel in) {
                    id_ = in.readString();
                    title_ = in.readString();
                    path_ = in.readString();
                    type_ = in.readString();
                    train_type_ = in.readString();
                }

                /**
                 * Field order must stay identical to the constructor above.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(title_);
                    dest.writeString(path_);
                    dest.writeString(type_);
                    dest.writeString(train_type_);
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

                /**
                 * Passed to createTypedArrayList for the latest training list in
                 * UserCourseListBean's Parcel constructor.
                 */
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
            }
        }

        /**
         * Banner item with three string fields and no Parcel support. It keeps the implicit
         * no-argument constructor, since no other constructor is declared.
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
         * Same three fields as the banner item, but Parcelable; they are written and read in the
         * order link path, path, title.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable {

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Keeps the read order link path, path, title in step with writeToParcel.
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
             * Writes link path, path, title, the order the constructor expects.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }

            @Override
            public int describeContents() {
                return 0;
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
        }

        /**
         * Module item of three strings. serial_number_ is a String, so comparing two values with
         * compareTo orders them as text: "10" sorts before "9".
         */
        public static class MallTypeModuleListBean implements Parcelable {

            private String content_;
            private String serial_number_;
            private String path_;

            /**
             * Reads content, serial number, path in the order writeToParcel writes them.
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
             * Must keep the content, serial number, path order used by the constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(content_);
                dest.writeString(serial_number_);
                dest.writeString(path_);
            }

            @Override
            public int describeContents() {
                return 0;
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
        }

        /**
         * Message item with an id and a title, both strings, written and read in that order.
         */
        public static class MallMessageListBean implements Parcelable {

            private String id_;
            private String title_;

            protected MallMessageListBean(Parcel in) {
                id_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Where a static field sits in the class body does not change how Android finds it;
             * only its name and modifiers matter.
             */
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


            /**
             * Writes id before title to match the constructor's read order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(title_);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Library item with the same three fields and wire order as the generalize item: link
         * path, path, title.
         */
        public static class CourseHomeLibraryList implements Parcelable {

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads link path, path, title; any change here needs the same change in
             * writeToParcel.
             */
            protected CourseHomeLibraryList(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Field order must mirror the constructor: link path, path, title.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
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
             * Zero, as only strings are written and none of them is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
