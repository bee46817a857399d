/*
 * Holds a result object that adds, on top of whatever BaseResult carries, a list of DataBean
 * entries, each an id plus four string lists split into content and parsing text and file entries.
 * Every accessor stores or returns the list reference itself, with no copying or checks.
 */
package com.solnovik.exampletest.bean.specialtraining;

import com.solnovik.exampletest.base.BaseResult;

public class Special_training_bean extends BaseResult {


    /**
     * Null until setData runs; getData hands back this same list, so edits through the returned
     * reference change the bean.
     */
    private java.util.List<DataBean> data;

    public java.util.List<DataBean> getData() {
        return data;
    }

    public void setData(java.util.List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry pairs an id_ with content and parsing lists; any of them stays null if it is
     * never set.
     */
    public static class DataBean {
        private java.util.List<String> content_file_list_;
        private java.util.List<String> content_list_;
        private String id_;
        private java.util.List<String> parsing_file_list_;
        private java.util.List<String> parsing_list_;

        public java.util.List<String> getContent_file_list_() {
            return content_file_list_;
        }

        public java.util.List<String> getContent_list_() {
            return content_list_;
        }

        public String getId_() {
            return id_;
        }

        public java.util.List<String> getParsing_file_list_() {
            return parsing_file_list_;
        }

        public java.util.List<String> getParsing_list_() {
            return parsing_list_;
        }

        public void setContent_file_list_(java.util.List<String> content_file_list_) {
            this.content_file_list_ = content_file_list_;
        }

        public void setContent_list_(java.util.List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setParsing_file_list_(java.util.List<String> parsing_file_list_) {
            this.parsing_file_list_ = parsing_file_list_;
        }

        public void setParsing_list_(java.util.List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }
    }
}
