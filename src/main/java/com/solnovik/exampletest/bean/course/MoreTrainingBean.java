/*
 * Holds one page of training items: a BaseResult subclass whose data field carries page, records
 * and total counts plus a list of row objects. Each row holds cover, file and icon address
 * strings, a long creation time, title and description text, two int counts and a list of id
 * strings. Callers reach the items through getData().getRows(), and each of these references stays
 * null until its setter is called. The class declares Parcelable and exposes the CREATOR factory
 * that Android looks up when it rebuilds an instance from a Parcel.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MoreTrainingBean extends BaseResult implements Parcelable {

    /**
     * Single page object. It is null until setData is called, so getData() can return null and
     * callers must check it before reading rows.
     */
    private DataBean data;

    protected MoreTrainingBean(Parcel in) {

    }

    /**
     * Android finds this public static field by name when it unmarshals the type. createFromParcel
     * hands the Parcel to the protected constructor, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<MoreTrainingBean> CREATOR = new Creator<MoreTrainingBean>() {
        @Override
        public MoreTrainingBean createFromParcel(Parcel in) {
            return new MoreTrainingBean(in);
        }

        @Override
        public MoreTrainingBean[] newArray(int size) {
            return new MoreTrainingBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Paging envelope. page, records and total are plain ints that read 0 when they were never
     * set, and nothing here checks them against the size of rows.
     */
    public static class DataBean {

        private int page;
        private int records;
        private int total;
        /**
         * Null, not empty, until setRows is called. The getter returns the stored reference
         * itself, so changes made to the returned list are seen by this object too.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One item on the page. Every String field starts null and every numeric field starts at 0
         * until its setter runs.
         */
        public static class RowsBean {

            private String cover_file_url_;
            /**
             * Kept as a long rather than an int, so values above 2,147,483,647 are held without
             * truncation. The class itself never interprets the value.
             */
            private long create_time_;
            private String describe_;
            private String exam_id_;
            private String file_id_;
            private String file_url_;
            private String icon_path_;
            private String schedule_short_;
            private String show_page_type_;
            private String title_;
            private int total_;
            private int total_person;
            /**
             * List of id strings, null until setEssay_id_ is called. The getter and setter pass
             * the same reference straight through, with no copy made.
             */
            private List<String> essay_id_;

            public String getCover_file_url_() {
                return cover_file_url_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getDescribe_() {
                return describe_;
            }

            public String getExam_id_() {
                return exam_id_;
            }

            public String getFile_id_() {
                return file_id_;
            }

            public String getFile_url_() {
                return file_url_;
            }

            public String getIcon_path_() {
                return icon_path_;
            }

            public String getSchedule_short_() {
                return schedule_short_;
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

            public void setFile_id_(String file_id_) {
                this.file_id_ = file_id_;
            }

            public void setFile_url_(String file_url_) {
                this.file_url_ = file_url_;
            }

            public void setIcon_path_(String icon_path_) {
                this.icon_path_ = icon_path_;
            }

            public void setSchedule_short_(String schedule_short_) {
                this.schedule_short_ = schedule_short_;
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

            public List<String> getEssay_id_() {
                return essay_id_;
            }

            public void setEssay_id_(List<String> essay_id_) {
                this.essay_id_ = essay_id_;
            }
        }
    }
    /**
     * Returns 0 because none of the flattened contents is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
