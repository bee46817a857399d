/*
 * Holds the reply of the special-training query: state and msg from BaseResult plus a list of
 * DataBean items. SpecialTrainingFragment checks getState, getMsg and the size of data.
 * Special_training_adapter reads the first entry of each item's content and parsing lists. The
 * classes are plain getter/setter holders with no logic.
 */
package com.solnovik.exampletest.specialtraining.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class Special_training_bean extends BaseResult{


    /**
     * SpecialTrainingFragment calls size() on it for a state-1 reply and shows the empty view when
     * the size is 0.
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
        /**
         * Its first entry, after StringUtil.splitData, is the text shown in each row.
         */
        private List<String> content_list_;
        /**
         * Its first entry, after StringUtil.splitData, is the answer text the fragment's popup
         * shows.
         */
        private List<String> parsing_list_;
        private List<String> content_file_list_;
        private List<String> parsing_file_list_;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        public List<String> getParsing_list_() {
            return parsing_list_;
        }

        public void setParsing_list_(List<String> parsing_list_) {
            this.parsing_list_ = parsing_list_;
        }

        public List<String> getContent_file_list_() {
            return content_file_list_;
        }

        public void setContent_file_list_(List<String> content_file_list_) {
            this.content_file_list_ = content_file_list_;
        }

        public List<String> getParsing_file_list_() {
            return parsing_file_list_;
        }

        public void setParsing_file_list_(List<String> parsing_file_list_) {
            this.parsing_file_list_ = parsing_file_list_;
        }
    }
}
