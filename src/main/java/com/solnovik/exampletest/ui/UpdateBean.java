/*
 * Models an update-check result: the BaseResult fields plus a nested DataBean of version details.
 * Both classes are read and written only through plain getters and setters, with no checks on the
 * values.
 */
package com.solnovik.exampletest.ui;

import com.solnovik.exampletest.base.BaseResult;

public class UpdateBean extends BaseResult {

    /**
     * Stays null until setData is called.
     */
    private DataBean data;

    public UpdateBean() {

    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * The setters store values as given, so any value, including null strings, is accepted.
     */
    public static class DataBean {

        private String id_;
        private String desc_;
        private String version_url_;
        private String version_;
        /**
         * The update and delete flags are kept as strings, so callers compare text rather than
         * booleans.
         */
        private String is_update_;
        /**
         * The only numeric field; it reads 0 until it is set.
         */
        private long create_time_;
        private String is_delete_;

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

        public String getVersion_url_() {
            return version_url_;
        }

        public void setVersion_url_(String version_url_) {
            this.version_url_ = version_url_;
        }

        public String getVersion_() {
            return version_;
        }

        public void setVersion_(String version_) {
            this.version_ = version_;
        }

        public String getIs_update_() {
            return is_update_;
        }

        public void setIs_update_(String is_update_) {
            this.is_update_ = is_update_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public String getIs_delete_() {
            return is_delete_;
        }

        public void setIs_delete_(String is_delete_) {
            this.is_delete_ = is_delete_;
        }
    }
}
