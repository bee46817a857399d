/*
 * Holds a paged search reply: the BaseResult fields plus a data object with three integer counters
 * and a list of result rows. Each row is a plain record of strings, numbers and a string list with
 * matching accessors. SearchTestAdapter reads only getTitle_ from each row. No method checks or
 * converts a value, so whatever was stored is returned as is.
 */
package com.solnovik.exampletest.search.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SearchTestBean extends BaseResult {

    /**
     * Stays null until setData is called, so callers must check it before reading the counters or
     * rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The three counters default to 0 when never set, so a stored 0 cannot be told apart from
         * a missing value.
         */
        private int records;
        private int total;
        private int page;
        /**
         * May be null. SearchTestAdapter's constructor accepts a nullable list, but any code that
         * loops over getRows must check for null first.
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

        /**
         * Every field and accessor keeps its trailing underscore. When a field is renamed, its
         * getter and setter names, such as getTitle_, must be changed to match.
         */
        public static class RowsBean {

            private String status_;
            private String employee_id_;
            private String announcement_;
            private String describe_;
            private String title_;
            private String content_;
            private String data_analysis_id_;
            private String degree_;
            /**
             * Numeric fields start at 0 and string fields at null when they are never set.
             */
            private int area_id_;
            /**
             * Held as a long, so values beyond the int range still fit.
             */
            private long create_time_;
            private String exam_one_type_;
            private String id_;
            /**
             * Stored as a String rather than a number, so it is compared and shown as text.
             */
            private String year_;
            private int duration_;
            private String serial_number_;
            /**
             * May be null as well as empty. The getter returns the stored list itself, so changes
             * made through it alter this row.
             */
            private List<String> exam_two_type_list_;

            public String getStatus_() {
                return status_;
            }

            public void setStatus_(String status_) {
                this.status_ = status_;
            }



            public String getEmployee_id_() {
                return employee_id_;
            }

            public void setEmployee_id_(String employee_id_) {
                this.employee_id_ = employee_id_;
            }



            public String getDegree_() {
                return degree_;
            }

            public void setDegree_(String degree_) {
                this.degree_ = degree_;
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




            public String getExam_one_type_() {
                return exam_one_type_;
            }

            public void setExam_one_type_(String exam_one_type_) {
                this.exam_one_type_ = exam_one_type_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getAnnouncement_() {
                return announcement_;
            }

            public void setAnnouncement_(String announcement_) {
                this.announcement_ = announcement_;
            }

            public String getDescribe_() {
                return describe_;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
            }

            /**
             * No setter exists for content_ or data_analysis_id_, so within this class they can
             * only be read.
             */
            public String getContent_() {
                return content_;
            }

            public String getData_analysis_id_() {
                return data_analysis_id_;
            }

            /**
             * This is the value SearchTestAdapter shows in each row's content view.
             */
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

            public String getSerial_number_() {
                return serial_number_;
            }

            public void setSerial_number_(String serial_number_) {
                this.serial_number_ = serial_number_;
            }
        }
    }
}
