/*
 * Holds a paged response: a BaseResult subclass whose data object has three int counters and a
 * list of rows. Each row is a flat group of strings, two int totals, a long timestamp and a list
 * of string ids. Accessors store and return references unchanged, with no checks or derived
 * values. The outer class implements Parcelable: its CREATOR turns a Parcel into an instance
 * through the protected constructor, and newArray makes arrays whose slots are all null. The
 * nested DataBean and RowsBean are plain classes that do not implement Parcelable.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class MoreTrainingBean extends BaseResult implements Parcelable {


    /**
     * Null until setData is called, so callers reading getData() must handle null.
     */
    private DataBean data;


    protected MoreTrainingBean(Parcel in) {
    }

    /**
     * Android finds this public static field by name when rebuilding this type from a Parcel.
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
     * Returns 0 because no file descriptor is part of the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Counters default to 0 and are independent of rows.size(). Nothing here recomputes them when
     * the list changes.
     */
    public static class DataBean {

        private int page;
        private int records;
        private int total;
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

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

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String file_url_;
            private String title_;
            private String icon_path_;
            private String schedule_short_;
            /**
             * Held as a long, so values beyond the int range of 2,147,483,647 are stored whole.
             */
            private long create_time_;
            private String show_page_type_;
            private String cover_file_url_;
            /**
             * total_ and total_person are separate ints. Nothing here computes one from the other
             * or from the rows list, and both read 0 when unset.
             */
            private int total_;
            private int total_person;
            private String describe_;

            public String getExam_id_() {
                return exam_id_;
            }

            public void setExam_id_(String exam_id_) {
                this.exam_id_ = exam_id_;
            }

            /**
             * Declared after its accessors. Its position has no effect on behavior.
             */
            private String exam_id_;




            /**
             * A list of strings, unlike the single-string exam_id_. It is null until setEssay_id_
             * is called, after which the list that was set is the one returned.
             */
            private List<String> essay_id_;

            public String getCover_file_url_() {
                return cover_file_url_;
            }

            public void setCover_file_url_(String cover_file_url_) {
                this.cover_file_url_ = cover_file_url_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(long create_time_) {
                this.create_time_ = create_time_;
            }

            public String getDescribe_() {
                return describe_;
            }

            public void setDescribe_(String describe_) {
                this.describe_ = describe_;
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

            public String getShow_page_type_() {
                return show_page_type_;
            }

            public void setShow_page_type_(String show_page_type_) {
                this.show_page_type_ = show_page_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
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

            public List<String> getEssay_id_() {
                return essay_id_;
            }

            public void setEssay_id_(List<String> essay_id_) {
                this.essay_id_ = essay_id_;
            }

            public String getSchedule_short_() {
                return schedule_short_;
            }

            public void setSchedule_short_(String schedule_short_) {
                this.schedule_short_ = schedule_short_;
            }
        }
    }
}
