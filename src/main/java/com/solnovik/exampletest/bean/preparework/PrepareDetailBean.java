/*
 * Wraps a single DataBean in a BaseResult subclass; the DataBean is a flat holder of eight string
 * fields and one long, each reached through a plain getter and setter with no checks.
 */
package com.solnovik.exampletest.bean.preparework;

import com.solnovik.exampletest.base.BaseResult;

public class PrepareDetailBean extends BaseResult{

    /**
     * Null until setData or some other code assigns it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Parcelable, unlike the type entries in PrepareBean, so it cannot be put in a Parcel as
     * it is.
     */
    public static class DataBean {
        private String number_;
        private String name_;
        private String id_;
        /**
         * The only non-string field: a long that is 0 until set, while every string field is null
         * until set.
         */
        private long create_time_;
        private String introduction_;
        private String type_id_;
        /**
         * mp3_ and mp4_ are plain strings; nothing here checks or opens what they hold.
         */
        private String mp3_;
        private String mp4_;
        private String introductions_;

        public String getNumber_() {
            return number_;
        }

        public void setNumber_(String number_) {
            this.number_ = number_;
        }

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getIntroduction_() {
            return introduction_;
        }

        public void setIntroduction_(String introduction_) {
            this.introduction_ = introduction_;
        }

        public String getType_id_() {
            return type_id_;
        }

        public void setType_id_(String type_id_) {
            this.type_id_ = type_id_;
        }

        public String getMp3_() {
            return mp3_;
        }

        public void setMp3_(String mp3_) {
            this.mp3_ = mp3_;
        }

        public String getMp4_() {
            return mp4_;
        }

        public void setMp4_(String mp4_) {
            this.mp4_ = mp4_;
        }

        public String getIntroductions_() {
            return introductions_;
        }

        public void setIntroductions_(String introductions_) {
            this.introductions_ = introductions_;
        }
    }
}
