/*
 * Holds a paged response as plain nested holders: a BaseResult subclass with one data object whose
 * three int counters sit beside a list of rows. Each row is a flat set of string and number fields
 * plus a list of strings. Everything is stored and returned by reference, with no validation and
 * no derived values. No type here implements Parcelable, unlike the inner beans of
 * LongCourseUpdate, so these objects cannot be written to a Parcel as they are.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MoreCourseBean extends BaseResult {

    /**
     * Null until setData is called, so getData() returns null on an instance that was never
     * filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int counters default to 0. Nothing here ties total, records or page to the length of
     * rows.
     */
    public static class DataBean {

        private int records;
        private int total;
        private int page;
        /**
         * Returned as the same list instance that was set, so callers share it with this object.
         */
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String id_;
            private String course_path_;
            private String three_type_;
            private String path_;
            private String room_id_;
            /**
             * one_type_ is an int while two_type_ and three_type_ are strings. one_type_ is
             * compared with ==, but the other two need equals on a String that may be null.
             */
            private int one_type_;
            private String schedule_short_;
            private String two_type_;
            private String handouts_;
            /**
             * Held on its own and defaulting to 0. No code here derives it from any list in the
             * row.
             */
            private int count_;
            private String handouts_list_id_;
            /**
             * Held as a long, so values above 2,147,483,647 are kept whole. It reads 0 when never
             * set.
             */
            private long create_time_;
            private String title_;
            /**
             * Stored separately from handouts_, and no method here derives one from the other. The
             * list stays null until set.
             */
            private List<String> handouts_file_list;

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

            public String getSchedule_short_() {
                return schedule_short_;
            }

            public void setSchedule_short_(String schedule_short_) {
                this.schedule_short_ = schedule_short_;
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
        }
    }
}
