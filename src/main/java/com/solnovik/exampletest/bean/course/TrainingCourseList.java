/*
 * A BaseResult whose data is a flat list of training items. Each item has cover, file and icon
 * address strings, a long creation time, description and title text, two int counts and a list of
 * id strings. The item fields match MoreTrainingBean's rows except for file_id_. Here, though, the
 * list sits directly under data, with no page, records or total fields around it.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class TrainingCourseList extends BaseResult {

    /**
     * Null until setData is called. It holds the items in the order given and is returned without
     * copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String cover_file_url_;
        /**
         * Kept as a long, so values beyond the int range are held without truncation. The class
         * does not interpret them.
         */
        private long create_time_;
        private String describe_;
        private String exam_id_;
        private String file_url_;
        private String icon_path_;
        private String schedule_short_;
        /**
         * Kept as raw text, and the class does not restrict it to any fixed set of values.
         */
        private String show_page_type_;
        private String title_;
        /**
         * total_ and total_person are separate counters, each set on its own, and nothing here
         * keeps one in step with the other.
         */
        private int total_;
        private int total_person;
        /**
         * Null until set. The getter and setter pass the same list reference, with no copy made.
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

        public List<String> getEssay_id_() {
            return essay_id_;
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

        public void setEssay_id_(List<String> essay_id_) {
            this.essay_id_ = essay_id_;
        }
    }
}
