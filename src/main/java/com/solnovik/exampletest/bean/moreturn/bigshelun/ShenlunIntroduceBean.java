/*
 * Extends BaseResult with a single payload object, DataBean, that holds four string fields and
 * only stores values.
 */
package com.solnovik.exampletest.bean.moreturn.bigshelun;

import com.solnovik.exampletest.base.BaseResult;

public class ShenlunIntroduceBean extends BaseResult {

    /**
     * data : {"exam_id_":"题清单id","file_id_":"附件id","path_":"图片地址","desc_":"描述"}
     */

    private DataBean data;

    /**
     * Returns null until setData is called, since the field has no initializer.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with no constructor logic. Every field is a String and starts null, so readers
     * should check each field before use.
     */
    public static class DataBean {
        /**
         * exam_id_ : 题清单id
         * file_id_ : 附件id
         * path_ : 图片地址
         * desc_ : 描述
         */

        private String exam_id_;
        private String file_id_;
        private String path_;
        private String desc_;

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }

        public String getFile_id_() {
            return file_id_;
        }

        public void setFile_id_(String file_id_) {
            this.file_id_ = file_id_;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public String getDesc_() {
            return desc_;
        }

        public void setDesc_(String desc_) {
            this.desc_ = desc_;
        }
    }
}
