/*
 * Holds a result whose payload is a list of DataBean entries and adds only that list to what
 * BaseResult carries. Each DataBean is a mutable record of string ids and text, int counts, a long
 * create_time_ and a list of essay_id_ strings. Each accessor just reads or writes one field, with
 * no checks or copies.
 */
package com.solnovik.exampletest.shenlun.ldt.mvp.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class Exposition_Exam extends BaseResult {

    /**
     * Stays null until setData is called; getData returns this same list object, so callers that
     * change it change this result.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing Exposition_Exam.
     */
    public static class DataBean {
        private String id_;
        private String year_;
        /**
         * Primitive int and long fields default to 0 when never set, while String and List fields
         * default to null.
         */
        private int duration_;
        private int total_;
        private String degree_;
        private String file_url_;
        private String title_;
        private long create_time_;
        private String describe_;
        private String cover_file_url_;
        private String exam_id_;
        /**
         * Stored and returned by reference; it is null until setEssay_id_ is called.
         */
        private List<String> essay_id_;
        private int total_person;
        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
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

        public int getTotal_() {
            return total_;
        }

        public void setTotal_(int total_) {
            this.total_ = total_;
        }

        public String getDegree_() {
            return degree_;
        }

        public void setDegree_(String degree_) {
            this.degree_ = degree_;
        }

        public String getFile_url_() {
            return file_url_;
        }

        public void setFile_url_(String file_url_) {
            this.file_url_ = file_url_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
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

        public String getCover_file_url_() {
            return cover_file_url_;
        }

        public void setCover_file_url_(String cover_file_url_) {
            this.cover_file_url_ = cover_file_url_;
        }

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }
        /**
         * Returns the stored list itself, so adding to it changes this entry.
         */
        public List<String> getEssay_id_() {
            return essay_id_;
        }

        public void setEssay_id_(List<String> essay_id_) {
            this.essay_id_ = essay_id_;
        }
        /**
         * Unlike the other fields, this name has no trailing underscore, so its accessors are
         * getTotal_person and setTotal_person.
         */
        public int getTotal_person() {
            return total_person;
        }

        public void setTotal_person(int total_person) {
            this.total_person = total_person;
        }

    }
}
