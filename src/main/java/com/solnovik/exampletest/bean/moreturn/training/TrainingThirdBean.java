/*
 * Extends BaseResult with a payload that is a list of DataBean entries, each holding four strings
 * and an int count; it has getters and setters only.
 */
package com.solnovik.exampletest.bean.moreturn.training;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class TrainingThirdBean extends BaseResult {


    /**
     * data : [{"title_":"名称","desc_":"描述","id_":"竞速训练的题清单id","exam_type_":"真题名称","topic_count_":11}]
     */

    private List<DataBean> data;

    /**
     * Returns null when no list has been set. A missing list and an empty one are different cases
     * for callers.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The String fields start null, while topic_count_ is an int, so an absent count reads as 0
     * rather than null.
     */
    public static class DataBean {
        /**
         * title_ : 名称
         * desc_ : 描述
         * id_ : 竞速训练的题清单id
         * exam_type_ : 真题名称
         * topic_count_ : 11
         */

        private String title_;
        private String desc_;
        private String id_;
        private String exam_type_;
        private int topic_count_;

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public String getDesc_() {
            return desc_;
        }

        public void setDesc_(String desc_) {
            this.desc_ = desc_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getExam_type_() {
            return exam_type_;
        }

        public void setExam_type_(String exam_type_) {
            this.exam_type_ = exam_type_;
        }

        /**
         * Plain int, so a count of zero and a count that was never set look the same to callers.
         */
        public int getTopic_count_() {
            return topic_count_;
        }

        public void setTopic_count_(int topic_count_) {
            this.topic_count_ = topic_count_;
        }
    }
}
