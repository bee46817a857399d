/*
 * Models a course home result: the outer class extends BaseResult and holds one DataBean, which
 * bundles two strings with seven lists of nested item beans. Six of the item types implement
 * Android's Parcelable, each writing its fields to a Parcel in a fixed order and reading them back
 * in that same order through a protected Parcel constructor that its CREATOR calls; keeping that
 * symmetry is the main rule when editing them. DataBean itself and the message item type aren't
 * Parcelable. Everywhere else, members are plain getters and setters that store and return values
 * unchanged.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * @function:course 实体类
 */
public class CourseMainBean extends BaseResult {

    /**
     * Sole payload field; null until setData runs, so getData() needs a null check before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nine fields, and this class isn't Parcelable; only the element types decide whether
     * individual items can travel in a Parcel or Bundle.
     */
    public static class DataBean {

        /**
         * Stored as given; no URL parsing or validation happens here, so an empty or malformed
         * value reaches the caller unchanged.
         */
        private String user_photo_url;
        private String course_home_title;
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<CourseHomeLibraryListBean> course_home_library_list;
        /**
         * The one list in DataBean whose element class doesn't implement Parcelable.
         */
        private List<MallMessageListBean> mall_message_list;
        private List<CourseTrainingListBean> course_training_list;
        private List<LatestCourseListBean> latest_course_list;
        private List<UserCourseListBean> user_course_list;

        public String getUser_photo_url() {
            return user_photo_url;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        /**
         * Like every list getter here, returns the stored reference rather than a copy, so changes
         * made through it show up in this bean.
         */
        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list are
         * visible here too.
         */
        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public List<UserCourseListBean> getUser_course_list() {
            return user_course_list;
        }

        public void setUser_course_list(List<UserCourseListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public List<LatestCourseListBean> getLatest_course_list() {
            return latest_course_list;
        }

        public void setLatest_course_list(List<LatestCourseListBean> latest_course_list) {
            this.latest_course_list = latest_course_list;
        }

        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public List<CourseTrainingListBean> getCourse_training_list() {
            return course_training_list;
        }

        public void setCourse_training_list(List<CourseTrainingListBean> course_training_list) {
            this.course_training_list = course_training_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        public List<CourseHomeLibraryListBean> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryListBean> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        /**
         * Each item is three strings; the Parcel layout is link_path_, path_, title_, and the
         * constructor and writeToParcel must both use exactly that order.
         */
        public static class CourseHomeBannerListBean implements Parcelable {

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * The only constructor, so there is no no-argument constructor; outside this package
             * and subclasses, instances come through CREATOR. A Parcel has no field names, so
             * swapping two reads would silently swap, say, path_ and title_.
             */
            protected CourseHomeBannerListBean(Parcel in) {
                // readString gives back null when null was written, so a null field survives the
                // round trip.
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            /**
             * Android looks up a public static field with exactly this name to rebuild instances,
             * so renaming it or dropping static breaks unparceling.
             */
            public static final Creator<CourseHomeBannerListBean> CREATOR = new Creator<CourseHomeBannerListBean>() {
                @Override
                public CourseHomeBannerListBean createFromParcel(Parcel in) {
                    return new CourseHomeBannerListBean(in);
                }

                @Override
                public CourseHomeBannerListBean[] newArray(int size) {
                    // Allocates an array of the requested length filled with nulls; Parcel uses it
                    // when reading typed arrays of this class.
                    return new CourseHomeBannerListBean[size];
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

            @Override
            public int describeContents() {
                // Zero means no file descriptors are among the written values, which holds because
                // only strings are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // flags is not consulted; the three strings go out in the order the Parcel
                // constructor reads them.
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Same three-string shape and Parcel order as CourseHomeBannerListBean, but a separate
         * type, so its list setter won't accept a list of banner items.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable {

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads in the same order writeToParcel writes: link_path_, path_, title_.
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Kept in step with the Parcel constructor above; adding a field means adding a
                // write here and a read there at the same position.
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Third type with the same three-string layout; its CREATOR only ever builds
         * CourseHomeLibraryListBean instances.
         */
        public static class CourseHomeLibraryListBean implements Parcelable {

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Order must match writeToParcel below exactly.
             */
            protected CourseHomeLibraryListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public static final Creator<CourseHomeLibraryListBean> CREATOR = new Creator<CourseHomeLibraryListBean>() {
                @Override
                public CourseHomeLibraryListBean createFromParcel(Parcel in) {
                    return new CourseHomeLibraryListBean(in);
                }

                @Override
                public CourseHomeLibraryListBean[] newArray(int size) {
                    return new CourseHomeLibraryListBean[size];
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirror of the three reads in the constructor.
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Declares no constructor, so Java supplies a no-argument one. It doesn't implement
         * Parcelable, so unlike the other item types it can't be passed to writeParcelable or
         * stored in a Bundle as a Parcelable.
         */
        public static class MallMessageListBean {

            private String title_;
            /**
             * link_path_type_ is a String, not a number, so comparisons against it must use equals
             * rather than ==.
             */
            private String link_path_type_;
            private String id_;
            private String link_path_;

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getLink_path_type_() {
                return link_path_type_;
            }

            public void setLink_path_type_(String link_path_type_) {
                this.link_path_type_ = link_path_type_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }
        }

        /**
         * Its Parcel order differs from the field declaration order: show_page_type_,
         * total_person, title_, exam_id_, total_, cover_file_url_, file_url_, create_time_,
         * icon_path_, describe_, essay_id_. The constructor and writeToParcel both follow that
         * sequence, so that is the order to keep, not the declaration order.
         */
        public static class CourseTrainingListBean implements Parcelable {

            /**
             * total_ and total_person are int primitives, so an unset value reads as 0, not null,
             * and can't be told apart from a real zero.
             */
            private int total_;
            private int total_person;
            private String title_;
            private String describe_;
            private String exam_id_;
            private String cover_file_url_;
            private String file_url_;
            private String icon_path_;
            /**
             * Stored as a long and parceled with writeLong and readLong; narrowing it to int would
             * mean changing both sides and would lose values above 2147483647.
             */
            private long create_time_;
            private String show_page_type_;
            /**
             * Has a getter but no setter in this class; it is assigned only by the Parcel
             * constructor.
             */
            private List<String> essay_id_;

            /**
             * Reads mix strings, ints and a long; each read consumes one fixed kind of value, so
             * putting readInt where readString belongs misaligns every later field, not just one.
             */
            protected CourseTrainingListBean(Parcel in) {
                show_page_type_ = in.readString();
                total_person = in.readInt();
                title_ = in.readString();
                exam_id_ = in.readString();
                total_ = in.readInt();
                cover_file_url_ = in.readString();
                file_url_ = in.readString();
                create_time_ = in.readLong();
                icon_path_ = in.readString();
                describe_ = in.readString();
                // createStringArrayList returns a new ArrayList, or null when writeStringList
                // wrote a null list, so essay_id_ may be null after restoring.
                essay_id_ = in.createStringArrayList();
            }

            public static final Creator<CourseTrainingListBean> CREATOR = new Creator<CourseTrainingListBean>() {
                @Override
                public CourseTrainingListBean createFromParcel(Parcel in) {
                    return new CourseTrainingListBean(in);
                }

                @Override
                public CourseTrainingListBean[] newArray(int size) {
                    return new CourseTrainingListBean[size];
                }
            };

            public String getShow_page_type_() {
                return show_page_type_;
            }

            public void setShow_page_type_(String show_page_type_) {
                this.show_page_type_ = show_page_type_;
            }

            public int getTotal_() {
                return total_;
            }

            public void setTotal_(int total_) {
                this.total_ = total_;
            }

            public int getTotal_person() {
                return total_person;
            }

            public void setTotal_person(int total_person) {
                this.total_person = total_person;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public String getDescribe_() {
                return describe_;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
            }

            public String getExam_id_() {
                return exam_id_;
            }

            public void setExam_id_(String exam_id_) {
                this.exam_id_ = exam_id_;
            }

            public String getCover_file_url_() {
                return cover_file_url_;
            }

            public void setCover_file_url_(String cover_file_url_) {
                this.cover_file_url_ = cover_file_url_;
            }

            public String getFile_url_() {
                return file_url_;
            }

            public void setFile_url_(String file_url_) {
                this.file_url_ = file_url_;
            }

            public String getIcon_path_() {
                return icon_path_;
            }

            public void setIcon_path_(String icon_path_) {
                this.icon_path_ = icon_path_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public List<String> getEssay_id_() {
                return essay_id_;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes in the constructor's order; a Parcel stores values back to back, so this
                // sequence and the read sequence are the only contract between them.
                dest.writeString(show_page_type_);
                dest.writeInt(total_person);
                dest.writeString(title_);
                dest.writeString(exam_id_);
                dest.writeInt(total_);
                dest.writeString(cover_file_url_);
                dest.writeString(file_url_);
                dest.writeLong(create_time_);
                dest.writeString(icon_path_);
                dest.writeString(describe_);
                // writeStringList accepts null and records it, so createStringArrayList can return
                // null on the reading side.
                dest.writeStringList(essay_id_);
            }
        }

        /**
         * Thirteen fields, parceled in declaration order and ending with the list. one_type_ is an
         * int while two_type_ and three_type_ are strings, so they use writeInt and writeString
         * respectively and can't trade places in the sequence.
         */
        public static class LatestCourseListBean implements Parcelable {

            private String id_;
            private String course_path_;
            private String three_type_;
            private String path_;
            private String room_id_;
            private int one_type_;
            private String two_type_;
            private String handouts_;
            /**
             * Primitive int, so a missing value reads as 0; nothing here ties it to the size of
             * handouts_file_list.
             */
            private int count_;
            private String handouts_list_id_;
            private long create_time_;
            private String title_;
            private List<String> handouts_file_list;

            /**
             * Read order: id_, course_path_, three_type_, path_, room_id_, one_type_, two_type_,
             * handouts_, count_, handouts_list_id_, create_time_, title_, handouts_file_list,
             * matching writeToParcel exactly.
             */
            protected LatestCourseListBean(Parcel in) {
                id_ = in.readString();
                course_path_ = in.readString();
                three_type_ = in.readString();
                path_ = in.readString();
                room_id_ = in.readString();
                one_type_ = in.readInt();
                two_type_ = in.readString();
                handouts_ = in.readString();
                count_ = in.readInt();
                handouts_list_id_ = in.readString();
                create_time_ = in.readLong();
                title_ = in.readString();
                // Null if a null list was written; otherwise a fresh ArrayList holding the
                // strings.
                handouts_file_list = in.createStringArrayList();
            }

            public static final Creator<LatestCourseListBean> CREATOR = new Creator<LatestCourseListBean>() {
                @Override
                public LatestCourseListBean createFromParcel(Parcel in) {
                    return new LatestCourseListBean(in);
                }

                @Override
                public LatestCourseListBean[] newArray(int size) {
                    return new LatestCourseListBean[size];
                }
            };

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getCourse_path_() {
                return course_path_;
            }

            public void setCourse_path_(String course_path_) {
                this.course_path_ = course_path_;
            }

            public String getThree_type_() {
                return three_type_;
            }

            public void setThree_type_(String three_type_) {
                this.three_type_ = three_type_;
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

            public int getOne_type_() {
                return one_type_;
            }

            public void setOne_type_(int one_type_) {
                this.one_type_ = one_type_;
            }

            public String getTwo_type_() {
                return two_type_;
            }

            public void setTwo_type_(String two_type_) {
                this.two_type_ = two_type_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public int getCount_() {
                return count_;
            }

            public void setCount_(int count_) {
                this.count_ = count_;
            }

            public String getHandouts_list_id_() {
                return handouts_list_id_;
            }

            public void setHandouts_list_id_(String handouts_list_id_) {
                this.handouts_list_id_ = handouts_list_id_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Returns the live list; unlike essay_id_ in CourseTrainingListBean, this list also
             * has a setter.
             */
            public List<String> getHandouts_file_list() {
                return handouts_file_list;
            }

            public void setHandouts_file_list(List<String> handouts_file_list) {
                this.handouts_file_list = handouts_file_list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Mirror of the constructor; inserting a new field in the middle here without the
                // same insertion there shifts every later value on read.
                dest.writeString(id_);
                dest.writeString(course_path_);
                dest.writeString(three_type_);
                dest.writeString(path_);
                dest.writeString(room_id_);
                dest.writeInt(one_type_);
                dest.writeString(two_type_);
                dest.writeString(handouts_);
                dest.writeInt(count_);
                dest.writeString(handouts_list_id_);
                dest.writeLong(create_time_);
                dest.writeString(title_);
                dest.writeStringList(handouts_file_list);
            }
        }

        /**
         * Same thirteen fields, types and Parcel order as LatestCourseListBean, but a separate
         * class: a change to one layout isn't carried over to the other, and a
         * List<LatestCourseListBean> can't be passed to setUser_course_list.
         */
        public static class UserCourseListBean implements Parcelable {

            private String id_;
            private String course_path_;
            private String three_type_;
            private String path_;
            private String room_id_;
            private int one_type_;
            private String two_type_;
            private String handouts_;
            private int count_;
            private String handouts_list_id_;
            private long create_time_;
            private String title_;
            private List<String> handouts_file_list;

            /**
             * Mirrors writeToParcel below field for field, in the same order as
             * LatestCourseListBean's constructor.
             */
            protected UserCourseListBean(Parcel in) {
                id_ = in.readString();
                course_path_ = in.readString();
                three_type_ = in.readString();
                path_ = in.readString();
                room_id_ = in.readString();
                one_type_ = in.readInt();
                two_type_ = in.readString();
                handouts_ = in.readString();
                count_ = in.readInt();
                handouts_list_id_ = in.readString();
                create_time_ = in.readLong();
                title_ = in.readString();
                handouts_file_list = in.createStringArrayList();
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

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getCourse_path_() {
                return course_path_;
            }

            public void setCourse_path_(String course_path_) {
                this.course_path_ = course_path_;
            }

            public String getThree_type_() {
                return three_type_;
            }

            public void setThree_type_(String three_type_) {
                this.three_type_ = three_type_;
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

            public int getOne_type_() {
                return one_type_;
            }

            public void setOne_type_(int one_type_) {
                this.one_type_ = one_type_;
            }

            public String getTwo_type_() {
                return two_type_;
            }

            public void setTwo_type_(String two_type_) {
                this.two_type_ = two_type_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            public int getCount_() {
                return count_;
            }

            public void setCount_(int count_) {
                this.count_ = count_;
            }

            public String getHandouts_list_id_() {
                return handouts_list_id_;
            }

            public void setHandouts_list_id_(String handouts_list_id_) {
                this.handouts_list_id_ = handouts_list_id_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public List<String> getHandouts_file_list() {
                return handouts_file_list;
            }

            public void setHandouts_file_list(List<String> handouts_file_list) {
                this.handouts_file_list = handouts_file_list;
            }

            @Override
            public int describeContents() {
                // Only strings, ints, a long and a string list are written, so no
                // CONTENTS_FILE_DESCRIPTOR bit is set.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(course_path_);
                dest.writeString(three_type_);
                dest.writeString(path_);
                dest.writeString(room_id_);
                dest.writeInt(one_type_);
                dest.writeString(two_type_);
                dest.writeString(handouts_);
                dest.writeInt(count_);
                dest.writeString(handouts_list_id_);
                dest.writeLong(create_time_);
                dest.writeString(title_);
                // Last value in the sequence; any field added after it must be read after
                // createStringArrayList in the constructor.
                dest.writeStringList(handouts_file_list);
            }
        }
    }
}
