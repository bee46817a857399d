/*
 * Holds a response whose data is a list of training node entries, on top of whatever BaseResult
 * carries. Each entry has an id, a description, a title, an exam type and a topic count. Unlike
 * the node entries inside TrainingChildBean, these entries are plain getter/setter objects and
 * cannot be put in a Parcel.
 */
package com.solnovik.exampletest.moreTurn.training.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class TrainingThirdBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id_;
        private String desc_;
        /**
         * Primitive int, so it reads 0 rather than null when never set.
         */
        private int topic_count_;
        private String exam_type_;
        private String title_;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getDesc_() {
            return desc_;
        }

        public void setDesc_(String desc_) {
            this.desc_ = desc_;
        }

        public int getTopic_count_() {
            return topic_count_;
        }

        public void setTopic_count_(int topic_count_) {
            this.topic_count_ = topic_count_;
        }

        public String getExam_type_() {
            return exam_type_;
        }

        public void setExam_type_(String exam_type_) {
            this.exam_type_ = exam_type_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }
    }
}
