/*
 * Holds a server result that extends BaseResult with a data payload: a list of content entries
 * plus a picture list whose element type is left open. It is a plain holder: every field is read
 * and written only through its getter and setter, with no checks, defaults or parsing. Getters
 * return null for anything never set. The entry fields match those of SummaryTestDetailBean's
 * entries, but nothing here can be written to a Parcel.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryBean111 extends BaseResult {

    /**
     * Stays null until set, so a caller reading getData().getTotal_content_() must handle null at
     * either step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<TotalContentBean> total_content_;
        /**
         * Declared as List<?>, so callers only get Object elements and must cast to use them.
         */
        private List<?> total_picture_result_;

        /**
         * Returns the stored list itself, so changes made by the caller show up in this bean.
         */
        public List<TotalContentBean> getTotal_content_() {
            return total_content_;
        }

        public void setTotal_content_(List<TotalContentBean> total_content_) {
            this.total_content_ = total_content_;
        }

        public List<?> getTotal_picture_result_() {
            return total_picture_result_;
        }

        public void setTotal_picture_result_(List<?> total_picture_result_) {
            this.total_picture_result_ = total_picture_result_;
        }

        /**
         * One entry. Every value is a String, including the ones named as ids, times and flags, so
         * any number or date conversion is up to the caller.
         */
        public static class TotalContentBean {

            private String content_;
            private String create_time_;
            private String id_;
            private String is_delete_;
            private String question_id_;
            private String title_;
            private String tp_confuse_;
            private String tp_get_;
            /**
             * Unlike its neighbours, this name has no trailing underscore, and its getter and
             * setter follow it as written.
             */
            private String tp_information_id;
            private String tp_remind_;
            private String tp_solve_;
            private String tp_status_;
            private String tp_time_;
            private String type_;
            private String user_id_;

            /**
             * The accessors below come in getter and setter pairs, in a different order from the
             * field list; each simply stores or returns its field.
             */
            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTp_solve_() {
                return tp_solve_;
            }

            public void setTp_solve_(String tp_solve_) {
                this.tp_solve_ = tp_solve_;
            }

            public String getTp_get_() {
                return tp_get_;
            }

            public void setTp_get_(String tp_get_) {
                this.tp_get_ = tp_get_;
            }

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getQuestion_id_() {
                return question_id_;
            }

            public void setQuestion_id_(String question_id_) {
                this.question_id_ = question_id_;
            }

            public String getTp_remind_() {
                return tp_remind_;
            }

            public void setTp_remind_(String tp_remind_) {
                this.tp_remind_ = tp_remind_;
            }

            public String getType_() {
                return type_;
            }

            public void setType_(String type_) {
                this.type_ = type_;
            }

            public String getUser_id_() {
                return user_id_;
            }

            public void setUser_id_(String user_id_) {
                this.user_id_ = user_id_;
            }

            public String getTp_status_() {
                return tp_status_;
            }

            public void setTp_status_(String tp_status_) {
                this.tp_status_ = tp_status_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public void setCreate_time_(String create_time_) {
                this.create_time_ = create_time_;
            }

            public String getIs_delete_() {
                return is_delete_;
            }

            public void setIs_delete_(String is_delete_) {
                this.is_delete_ = is_delete_;
            }

            public String getTp_time_() {
                return tp_time_;
            }

            public void setTp_time_(String tp_time_) {
                this.tp_time_ = tp_time_;
            }

            public String getTp_information_id() {
                return tp_information_id;
            }

            public void setTp_information_id(String tp_information_id) {
                this.tp_information_id = tp_information_id;
            }

            public String getTp_confuse_() {
                return tp_confuse_;
            }

            public void setTp_confuse_(String tp_confuse_) {
                this.tp_confuse_ = tp_confuse_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
