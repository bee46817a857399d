/*
 * Holds the course center home page result: the status part comes from BaseResult, and all page
 * content sits in one nested DataBean reached through getData. DataBean groups seven lists of
 * small item beans plus two strings. Five of the item types can be passed across Android
 * components by flattening them into a Parcel. Their writeToParcel method and their Parcel
 * constructor must touch the same fields with the same Parcel calls in the same order.
 * MallMessageListBean and DataBean are plain holders with no Parcel support. Every getter returns
 * the stored reference and every setter stores the given reference, so no value is copied or
 * checked anywhere.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * 课程中心首页数据
 */
public class CourseMainBean extends BaseResult {
    /**
     * Null until setData is called or the field is filled by whatever builds this object, so
     * callers of getData must handle a null result.
     */
    private DataBean data;

    /**
     * Returns the same DataBean instance that is stored, not a copy, so changes made through it
     * show up in this result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only groups the sections of the page and has no behavior of its own. It does not implement
     * Parcelable, so a whole DataBean cannot go into a Parcel even though most of its element
     * types can. Each list section has to be passed item by item or as a list of Parcelables.
     */
    public static class DataBean {
        /**
         * Each list field stays null until it is set, which is different from an empty list. Code
         * that loops over a section must check for null first.
         */
        private List<CourseHomeBannerListBean> course_home_banner_list;
        private List<CourseHomeGeneralizeListBean> course_home_generalize_list;
        private List<CourseHomeLibraryListBean> course_home_library_list;
        private List<LatestCourseListBean> latest_course_list;
        private List<MallMessageListBean> mall_message_list;
        private List<UserCourseListBean> user_course_list;
        private List<CourseTrainingListBean> course_training_list;
        /**
         * A single string for the page, not a list. Like the lists, it is null when never set.
         */
        private String course_home_title;
        private String user_photo_url;


        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<CourseHomeBannerListBean> getCourse_home_banner_list() {
            return course_home_banner_list;
        }

        public List<CourseHomeGeneralizeListBean> getCourse_home_generalize_list() {
            return course_home_generalize_list;
        }

        public List<CourseHomeLibraryListBean> getCourse_home_library_list() {
            return course_home_library_list;
        }

        public String getCourse_home_title() {
            return course_home_title;
        }

        public List<CourseTrainingListBean> getCourse_training_list() {
            return course_training_list;
        }

        public List<LatestCourseListBean> getLatest_course_list() {
            return latest_course_list;
        }

        public List<MallMessageListBean> getMall_message_list() {
            return mall_message_list;
        }

        public List<UserCourseListBean> getUser_course_list() {
            return user_course_list;
        }

        public String getUser_photo_url() {
            return user_photo_url;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list are seen here, and null is accepted.
         */
        public void setCourse_home_banner_list(List<CourseHomeBannerListBean> course_home_banner_list) {
            this.course_home_banner_list = course_home_banner_list;
        }

        public void setCourse_home_generalize_list(List<CourseHomeGeneralizeListBean> course_home_generalize_list) {
            this.course_home_generalize_list = course_home_generalize_list;
        }

        public void setCourse_home_library_list(List<CourseHomeLibraryListBean> course_home_library_list) {
            this.course_home_library_list = course_home_library_list;
        }

        public void setCourse_home_title(String course_home_title) {
            this.course_home_title = course_home_title;
        }

        public void setCourse_training_list(List<CourseTrainingListBean> course_training_list) {
            this.course_training_list = course_training_list;
        }

        public void setLatest_course_list(List<LatestCourseListBean> latest_course_list) {
            this.latest_course_list = latest_course_list;
        }

        public void setMall_message_list(List<MallMessageListBean> mall_message_list) {
            this.mall_message_list = mall_message_list;
        }

        public void setUser_course_list(List<UserCourseListBean> user_course_list) {
            this.user_course_list = user_course_list;
        }

        public void setUser_photo_url(String user_photo_url) {
            this.user_photo_url = user_photo_url;
        }


        /**
         * 首页轮播图
         */
        public static class CourseHomeBannerListBean implements Parcelable{

            /**
             * These three strings are the only parcelled state of a banner item. Their write order
             * is link_path_, path_, title_.
             */
            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads the three strings in exactly the order writeToParcel wrote them. If the two
             * orders differ, values land in the wrong fields without any error. This protected
             * constructor is the only one declared, so in the shown code new instances come from
             * CREATOR.
             */
            protected CourseHomeBannerListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * CREATOR is the static field Android looks up by name when it rebuilds a parcelled
             * banner. It must stay public static final and keep the name CREATOR.
             */
            public static final Creator<CourseHomeBannerListBean> CREATOR = new Creator<CourseHomeBannerListBean>() {
                @Override
                public CourseHomeBannerListBean createFromParcel(Parcel in) {
                    return new CourseHomeBannerListBean(in);
                }

                @Override
                public CourseHomeBannerListBean[] newArray(int size) {
                    return new CourseHomeBannerListBean[size];
                }
            };

            /**
             * Zero means the flattened form holds no file descriptors, which is true here because
             * only strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcel.writeString also accepts null, and readString in the constructor gives null
             * back, so unset fields survive a round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * 最新课程
         */
        public static class LatestCourseListBean implements Parcelable{

            /**
             * The parcel layout mixes three kinds of values. Strings use writeString and
             * readString, one_type_ and count_ use writeInt and readInt, and create_time_ uses
             * writeLong and readLong.
             */
            private String course_path_;
            /**
             * A long that is read with readLong. If this were read with readInt, the four unread
             * bytes would shift every field after it.
             */
            private long create_time_;
            private String handouts_list_id_;
            private String id_;
            /**
             * Unlike two_type_ and three_type_, which are strings, this is a primitive int. It
             * defaults to 0 when never set and is parcelled with writeInt.
             */
            private int one_type_;
            private String path_;
            private String room_id_;
            private String three_type_;
            private String title_;
            private String two_type_;

            /**
             * Read sequence: id_, course_path_, three_type_, path_, room_id_, one_type_ as an int,
             * two_type_, handouts_, count_ as an int, handouts_list_id_, create_time_ as a long,
             * title_, then the string list. This must match writeToParcel step for step.
             */
            protected LatestCourseListBean(Parcel in) {
                id_ = in.readString();
                course_path_ = in.readString();
                three_type_ = in.readString();
                path_ = in.readString();
                room_id_ = in.readString();
                one_type_ = in.readInt();
                two_type_ = in.readString();
                // handouts_ and count_ are declared further down the class. Java allows assigning
                // them here because a constructor may use any instance field of its class.
                handouts_=in.readString();
                count_=in.readInt();
                handouts_list_id_ = in.readString();
                create_time_ = in.readLong();
                title_ = in.readString();
                // createStringArrayList is the reading side of writeStringList. A list written as
                // null comes back as null, and an empty list comes back as an empty ArrayList.
                handouts_file_list=in.createStringArrayList();
            }

            public String getCourse_path_() {
                return course_path_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getHandouts_list_id_() {
                return handouts_list_id_;
            }

            public String getId_() {
                return id_;
            }

            public int getOne_type_() {
                return one_type_;
            }

            public String getPath_() {
                return path_;
            }

            public String getRoom_id_() {
                return room_id_;
            }

            public String getThree_type_() {
                return three_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getTwo_type_() {
                return two_type_;
            }

            public void setCourse_path_(String course_path_) {
                this.course_path_ = course_path_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public void setHandouts_list_id_(String handouts_list_id_) {
                this.handouts_list_id_ = handouts_list_id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setOne_type_(int one_type_) {
                this.one_type_ = one_type_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setRoom_id_(String room_id_) {
                this.room_id_ = room_id_;
            }

            public void setThree_type_(String three_type_) {
                this.three_type_ = three_type_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public void setTwo_type_(String two_type_) {
                this.two_type_ = two_type_;
            }

            /**
             * The static hook that Android uses to rebuild this type, by calling the protected
             * constructor.
             */
            public static final Creator<LatestCourseListBean> CREATOR = new Creator<LatestCourseListBean>() {
                @Override
                public LatestCourseListBean createFromParcel(Parcel in) {
                    return new LatestCourseListBean(in);
                }

                @Override
                public LatestCourseListBean[] newArray(int size) {
                    // The array holds only nulls until Android fills it during unparcelling.
                    return new LatestCourseListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Nothing but strings, ints, a long and a string list is written, so no
                // file-descriptor flag is needed.
                return 0;
            }

            /**
             * The write order must mirror the constructor. A new field has to be added at the same
             * position in both methods, or every later read gets the wrong data.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(course_path_);
                dest.writeString(three_type_);
                dest.writeString(path_);
                dest.writeString(room_id_);
                dest.writeInt(one_type_);
                dest.writeString(two_type_);
                // Written between two_type_ and handouts_list_id_, which matches where the
                // constructor reads it.
                dest.writeString(handouts_);
                // An int slot. Writing it here and reading it with readInt in the constructor
                // keeps the two sides aligned.
                dest.writeInt(count_);
                dest.writeString(handouts_list_id_);
                dest.writeLong(create_time_);
                dest.writeString(title_);
                // writeStringList writes a length and then each string. It handles a null list by
                // writing a marker that createStringArrayList turns back into null.
                dest.writeStringList(handouts_file_list);
            }


            /**
             * Declared after writeToParcel, but it is still parcelled in the middle of the
             * sequence. Where a field is declared has no effect on the parcel layout.
             */
            private String handouts_;
            /**
             * Defaults to 0 when never set, and that 0 is what gets parcelled.
             */
            private int count_;
            /**
             * 讲义文件路径
             */
            private List<String> handouts_file_list;

            /**
             * Returns the primitive value, so an unset count reads as 0 and not as null.
             */
            public int getCount_() {
                return count_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setCount_(int count_) {
                this.count_ = count_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            /**
             * Returns the stored list, or null if it was never set or was parcelled as null.
             */
            public List<String> getHandouts_file_list() {
                return handouts_file_list;
            }

            public void setHandouts_file_list(List<String> handouts_file_list) {
                this.handouts_file_list = handouts_file_list;
            }
        }

        /**
         * 训练库
         */
        public static class CourseTrainingListBean implements Parcelable{

            /**
             * Read and write sequence: show_page_type_, total_person as an int, title_, exam_id_,
             * total_ as an int, cover_file_url_, file_url_, create_time_ as a long, icon_path_,
             * describe_, essay_id_.
             */
            private String describe_;
            private String exam_id_;
            private String file_url_;
            /**
             * total_person and total_ are separate int fields and are parcelled at different
             * positions, second and fifth. Swapping them in only one method would exchange their
             * values without any error.
             */
            private int total_person;
            private int total_;
            private String icon_path_;
            private long create_time_;
            private String show_page_type_;
            private String cover_file_url_;
            private String title_;

            /**
             * A list of strings, parcelled last with writeStringList and read back with
             * createStringArrayList.
             */
            private List<String> essay_id_;

            /**
             * Mirrors writeToParcel. For example, the fifth value read is an int and goes into
             * total_, because the fifth value written was total_.
             */
            protected CourseTrainingListBean(Parcel in) {
                show_page_type_=in.readString();
                total_person=in.readInt();
                title_=in.readString();
                exam_id_=in.readString();
                total_=in.readInt();
                cover_file_url_=in.readString();
                file_url_=in.readString();
                create_time_=in.readLong();
                icon_path_=in.readString();
                describe_ = in.readString();

                // Gives null if the list was written as null, and a new ArrayList otherwise.
                essay_id_=in.createStringArrayList();

            }


            public String getCover_file_url_() {
                return cover_file_url_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getDescribe_() {
                return describe_;
            }

            /**
             * Returns the stored list reference, so callers can change the bean's contents through
             * it.
             */
            public List<String> getEssay_id_() {
                return essay_id_;
            }

            public String getExam_id_() {
                return exam_id_;
            }

            public String getFile_url_() {
                return file_url_;
            }

            public String getIcon_path_() {
                return icon_path_;
            }

            public String getShow_page_type_() {
                return show_page_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public int getTotal_() {
                return total_;
            }

            public int getTotal_person() {
                return total_person;
            }

            public void setCover_file_url_(String cover_file_url_) {
                this.cover_file_url_ = cover_file_url_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
            }

            public void setExam_id_(String exam_id_) {
                this.exam_id_ = exam_id_;
            }

            public void setFile_url_(String file_url_) {
                this.file_url_ = file_url_;
            }

            public void setIcon_path_(String icon_path_) {
                this.icon_path_ = icon_path_;
            }

            public void setShow_page_type_(String show_page_type_) {
                this.show_page_type_ = show_page_type_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public void setTotal_(int total_) {
                this.total_ = total_;
            }

            public void setTotal_person(int total_person) {
                this.total_person = total_person;
            }

            /**
             * The lookup point that Android needs in order to rebuild training items from a
             * Parcel.
             */
            public static final Creator<CourseTrainingListBean> CREATOR = new Creator<CourseTrainingListBean>() {
                @Override
                public CourseTrainingListBean createFromParcel(Parcel in) {
                    return new CourseTrainingListBean(in);
                }

                @Override
                public CourseTrainingListBean[] newArray(int size) {
                    // Returns an array of nulls of the given size for Android to fill.
                    return new CourseTrainingListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero because no file descriptors are among the written values.
                return 0;
            }

            /**
             * The order here defines the layout that the constructor depends on. Reordering must
             * be done in both places together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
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
                // The list goes last, so its length prefix comes right after the describe_ string.
                dest.writeStringList(essay_id_);
            }
        }

        /**
         * Has the same three fields and the same parcel order as the banner bean, but it is a
         * separate type with its own CREATOR. A parcel made by one should be read with that same
         * type's CREATOR.
         */
        public static class CourseHomeGeneralizeListBean implements Parcelable{

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads link_path_, path_, title_ in the same order that writeToParcel uses.
             */
            protected CourseHomeGeneralizeListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Required public static final hook for rebuilding this type from a Parcel.
             */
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

            /**
             * Zero because only strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Three writeString calls. Null values are allowed and come back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * Another item with three strings in the order link_path_, path_, title_, laid out the
         * same way as the banner and generalize beans.
         */
        public static class CourseHomeLibraryListBean implements Parcelable{

            private String link_path_;
            private String path_;
            private String title_;

            /**
             * Reads the strings back in the order they were written. Changing the order on only
             * one side would swap titles and paths.
             */
            protected CourseHomeLibraryListBean(Parcel in) {
                link_path_ = in.readString();
                path_ = in.readString();
                title_ = in.readString();
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            /**
             * Android finds this field by name in order to unparcel library items.
             */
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

            /**
             * Zero because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Its order must stay the same as the Parcel constructor's order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(link_path_);
                dest.writeString(path_);
                dest.writeString(title_);
            }
        }

        /**
         * 商城消息
         */
        public static class MallMessageListBean {

            /**
             * Has no Parcel constructor and no CREATOR, so these items can only be passed as plain
             * objects. Only the implicit no-argument constructor exists, and every field starts as
             * null.
             */
            private String id_;
            private String link_path_;
            private String link_path_type_;
            private String title_;

            /**
             * Plain accessor with no checks. It returns null until setId_ is called or the field
             * is otherwise filled.
             */
            public String getId_() {
                return id_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getLink_path_type_() {
                return link_path_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setLink_path_type_(String link_path_type_) {
                this.link_path_type_ = link_path_type_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Repeats the fields and the exact parcel sequence of LatestCourseListBean. Both write the
         * same string, int and long sequence ending with a string list, so a change to one layout
         * leaves the two types no longer matching.
         */
        public static class UserCourseListBean  implements Parcelable{

            private String course_path_;
            private long create_time_;
            private String handouts_list_id_;
            private String id_;
            private int one_type_;
            private String path_;
            private String room_id_;
            private String three_type_;
            private String title_;
            private String two_type_;

            /**
             * Same read order as LatestCourseListBean: id_, course_path_, three_type_, path_,
             * room_id_, one_type_, two_type_, handouts_, count_, handouts_list_id_, create_time_,
             * title_, then the file list.
             */
            protected UserCourseListBean(Parcel in) {
                id_ = in.readString();
                course_path_ = in.readString();
                three_type_ = in.readString();
                path_ = in.readString();
                room_id_ = in.readString();
                one_type_ = in.readInt();
                two_type_ = in.readString();
                // handouts_ and count_ are read between two_type_ and handouts_list_id_, matching
                // where writeToParcel places them.
                handouts_=in.readString();
                count_=in.readInt();
                handouts_list_id_ = in.readString();
                create_time_ = in.readLong();
                title_ = in.readString();
                // Rebuilds the list that writeStringList wrote. A null list stays null.
                handouts_file_list=in.createStringArrayList();
            }

            public String getCourse_path_() {
                return course_path_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getHandouts_list_id_() {
                return handouts_list_id_;
            }

            public String getId_() {
                return id_;
            }

            public int getOne_type_() {
                return one_type_;
            }

            public String getPath_() {
                return path_;
            }

            public String getRoom_id_() {
                return room_id_;
            }

            public String getThree_type_() {
                return three_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getTwo_type_() {
                return two_type_;
            }

            public void setCourse_path_(String course_path_) {
                this.course_path_ = course_path_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public void setHandouts_list_id_(String handouts_list_id_) {
                this.handouts_list_id_ = handouts_list_id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setOne_type_(int one_type_) {
                this.one_type_ = one_type_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setRoom_id_(String room_id_) {
                this.room_id_ = room_id_;
            }

            public void setThree_type_(String three_type_) {
                this.three_type_ = three_type_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public void setTwo_type_(String two_type_) {
                this.two_type_ = two_type_;
            }

            /**
             * The required public static final hook that calls the protected Parcel constructor.
             */
            public static final Creator<UserCourseListBean> CREATOR = new Creator<UserCourseListBean>() {
                @Override
                public UserCourseListBean createFromParcel(Parcel in) {
                    return new UserCourseListBean(in);
                }

                @Override
                public UserCourseListBean[] newArray(int size) {
                    // Returns an array of nulls of the given size for Android to fill with
                    // unparcelled items.
                    return new UserCourseListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero because only strings, ints, a long and a string list are written.
                return 0;
            }

            /**
             * Any field added here must also be read at the same position in the constructor.
             * Otherwise every field after it is read from the wrong bytes.
             */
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
                dest.writeStringList(handouts_file_list);
            }
            /**
             * Declared after the parcel methods, but it is parcelled eighth. The parcel position
             * comes only from the call order, not from the declaration order.
             */
            private String handouts_;
            /**
             * An int that is 0 when never set. It is written with writeInt and read back with
             * readInt.
             */
            private int count_;

            /**
             * 讲义文件路径
             */
            private List<String> handouts_file_list;

            /**
             * Returns the primitive count, so a missing value shows as 0.
             */
            public int getCount_() {
                return count_;
            }

            public String getHandouts_() {
                return handouts_;
            }

            public void setCount_(int count_) {
                this.count_ = count_;
            }

            public void setHandouts_(String handouts_) {
                this.handouts_ = handouts_;
            }

            /**
             * Returns the stored list, which may be null, without copying it.
             */
            public List<String> getHandouts_file_list() {
                return handouts_file_list;
            }

            /**
             * Stores the caller's list reference. It is later written out as it stands by
             * writeStringList, and null is written as null.
             */
            public void setHandouts_file_list(List<String> handouts_file_list) {
                this.handouts_file_list = handouts_file_list;
            }
        }
    }
}
