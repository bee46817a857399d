/*
 * Models a response holding one DataBean with three strings: a description, a path and an exam id.
 * Each field has a plain getter and setter, and the class is not Parcelable.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean;

import com.solnovik.exampletest.base.BaseResult;

public class ShenlunIntroduceBean extends BaseResult {

    /**
     * Holds a single object, while ShenlunFirstBean holds a list. It stays null until setData is
     * called.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String desc_;
        private String path_;
        private String exam_id_;

        public String getDesc_() {
            return desc_;
        }

        public void setDesc_(String desc_) {
            this.desc_ = desc_;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }
    }
}
