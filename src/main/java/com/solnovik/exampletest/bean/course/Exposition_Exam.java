/*
 * Holds a result whose data is a list of DataBean records, each with string ids and text, int
 * counts, a long create_time_ and a list of essay_id_ strings. All members are plain getters and
 * setters with no parcelling or computation, and each setter stores the value or list it is given.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class Exposition_Exam extends BaseResult {

    /**
     * Unlike the other results in this package, data is a list; it is null until set, which
     * differs from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id_;
        private String title_;
        private String exam_id_;
        private String file_url_;
        private int duration_;
        private int total_;
        /**
         * Stored as long, so values beyond the int range fit; this class sets no unit for it.
         */
        private long create_time_;
        private String degree_;
        private String describe_;
        private String cover_file_url_;
        /**
         * year_ is text, so any comparison or sorting by it works on strings unless converted.
         */
        private String year_;
        /**
         * int that defaults to 0 when never set, the same as a real count of zero.
         */
        private int total_person;
        /**
         * List of string ids, null until set; setEssay_id_ keeps the caller's list, not a copy.
         */
        private List<String> essay_id_;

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

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }

        public String getFile_url_() {
            return file_url_;
        }

        public void setFile_url_(String file_url_) {
            this.file_url_ = file_url_;
        }

        public int getDuration_() {
            return duration_;
        }

        public void setDuration_(int duration_) {
            this.duration_ = duration_;
        }

        public int getTotal_() {
            return total_;
        }

        public void setTotal_(int total_) {
            this.total_ = total_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getDegree_() {
            return degree_;
        }

        public void setDegree_(String degree_) {
            this.degree_ = degree_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public String getCover_file_url_() {
            return cover_file_url_;
        }

        public void setCover_file_url_(String cover_file_url_) {
            this.cover_file_url_ = cover_file_url_;
        }

        public String getYear_() {
            return year_;
        }

        public void setYear_(String year_) {
            this.year_ = year_;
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
    }
}
