/*
 * A BaseResult whose data is a list of course entries. Each entry carries id, title and path
 * strings, a long creation time, an int count, a handout text plus a list of handout file strings,
 * and a three-level type split across one_type_, two_type_ and three_type_. Every field has a
 * plain getter and setter with no checks, so nulls and zeros pass through exactly as given.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class UserCourseList extends BaseResult {

    /**
     * Null until setData is called. The getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when it was never set, and negative values are not rejected.
         */
        private int count_;
        private String course_path_;
        /**
         * A long, so values beyond the int range are kept whole. The class never converts or
         * formats it.
         */
        private long create_time_;
        private String handouts_;
        private String id_;
        /**
         * The first type level is an int while the second and third are Strings. Comparing them
         * therefore needs == for one_type_ and equals for the other two.
         */
        private int one_type_;
        private String path_;
        /**
         * Kept as a String, so ids with leading zeros or letters stay exactly as they were given.
         */
        private String room_id_;
        private String schedule_short_;
        private String three_type_;
        private String title_;
        private String two_type_;
        /**
         * Separate from handouts_, and nothing here keeps the single string and this list in
         * agreement. The list is null until setHandouts_file_list is called.
         */
        private List<String> handouts_file_list;

        public int getCount_() {
            return count_;
        }

        public String getCourse_path_() {
            return course_path_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public String getHandouts_() {
            return handouts_;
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

        public String getSchedule_short_() {
            return schedule_short_;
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

        public List<String> getHandouts_file_list() {
            return handouts_file_list;
        }

        public void setCount_(int count_) {
            this.count_ = count_;
        }

        public void setCourse_path_(String course_path_) {
            this.course_path_ = course_path_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setHandouts_(String handouts_) {
            this.handouts_ = handouts_;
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

        public void setSchedule_short_(String schedule_short_) {
            this.schedule_short_ = schedule_short_;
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

        public void setHandouts_file_list(List<String> handouts_file_list) {
            this.handouts_file_list = handouts_file_list;
        }
    }
}
